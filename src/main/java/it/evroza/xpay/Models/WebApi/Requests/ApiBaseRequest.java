/*
 * Common base for JSON request bodies, holding the Gson field names, the apiKey alias and a
 * timestamp taken when the object is built (both marked as MAC inputs), a map of extra parameters,
 * and the MAC slot filled through setMac.
 */
package it.evroza.xpay.Models.WebApi.Requests;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Utils.Serializers.SerializerEnum;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

import java.util.HashMap;

public abstract class ApiBaseRequest {

    private static final String TAG = "XpaySDK";

    @SerializedName("clientType")
    private String clientType = "CLIENT_TYPE_PLACEHOLDER";

    @SerializedName("mac")
    private String mac;
    @SerializedName("timeStamp")
    @MacParameter(priority = 100000)
    private String timeStamp = String.valueOf(System.currentTimeMillis());
    @SerializedName("apiKey")
    @MacParameter(priority = 0x01)
    private String alias;
    @SerializedName("parametriAggiuntivi")
    private HashMap<String, String> extraKeys;


    protected ApiBaseRequest(String alias) {
        this.alias = alias;
        this.extraKeys = new HashMap<>();
    }


    public String getMac() {
        return mac;
    }

    public String getTimeStamp() {return this.timeStamp;}

    public String getAlias() {return alias;}

    public void setMac(String mac) {
        this.mac = mac;
    }

    public HashMap<String, String> getExtraKeys() {
        return extraKeys;
    }

    /**
     * The map is created in the constructor, so adding never meets a null map; a repeated key
     * replaces the earlier value.
     */
    public void addExtraKey(String key, String value) {
        extraKeys.put(key, value);
    }


    //Useful for custom serialization
    public SerializerEnum getCustomSerializer(){
        return SerializerEnum.DEFAULT;
    }
}

/*
 * Separate base for front-office requests, not derived from ApiBaseRequest, with the same
 * MAC-marked timestamp and apiKey. It also declares abstract accessors for the post address and
 * transaction code, which each subclass supplies.
 */
package it.evroza.xpay.Models.WebApi.Requests.FrontOffice;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Utils.XPayLogger;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

import java.util.HashMap;

public abstract class ApiFrontOfficeBaseRequest {

    @SerializedName("mac")
    private String mac;
    @SerializedName("timeStamp")
    @MacParameter(priority = 100000)
    private String timeStamp;
    @SerializedName("clientType")
    private String clientType = "CLIENT_TYPE_PLACEHOLDER";
    @SerializedName("apiKey")
    @MacParameter(priority = 0x01)
    private String alias;
    @SerializedName("parametriAggiuntivi")
    private HashMap<String, String> extraKeys;

    final String UTF_8 = "UTF-8";

    public abstract String getPostUrl();

    public abstract String getCodTrans();

    /**
     * Package-private, so only classes in this package can extend it; the timestamp is fixed here
     * when the request is built.
     */
    ApiFrontOfficeBaseRequest(String alias) {
        this.timeStamp = String.valueOf(System.currentTimeMillis());
        this.alias = alias;
        this.extraKeys = new HashMap<>();
    }

    public String getMac() {
        return mac;
    }

    public String getTimeStamp() {return this.timeStamp;}

    public String getAlias() {return alias;}

    public void setMac(String mac) {
        // Every MAC assigned is written to the debug log before it is stored.
        XPayLogger.logDebug("Calculated MAC for FrontOffice: " + mac);
        this.mac = mac;
    }

    public HashMap<String, String> getExtraKeys() {
        return extraKeys;
    }

    public void addExtraKey(String key, String value) {
        extraKeys.put(key, value);
    }

    public String getClientType() {
        return clientType;
    }
}

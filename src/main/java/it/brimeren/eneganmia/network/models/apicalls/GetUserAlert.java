/*
 * Asks the "alert" service for a message aimed at this app build, sending the platform, the
 * version code and a context. It keeps a UserAlert when the response holds one.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.UserAlert;
import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserAlert extends APICall {

    /**
     * Values for the context argument; the context is sent as given, so other strings are not
     * rejected here.
     */
    public static final String MSGCTX_ALERT = "alert";
    public static final String MSGCTX_PREMIUM = "premium";

    private final int versionCode;
    private String msgContext;
    private UserAlert userAlert;

    public GetUserAlert(int versionCode, String msgContext) {
        super("alert", Request.Method.POST);
        this.versionCode = versionCode;
        this.msgContext = msgContext;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("app_platform", "Android");
        // The integer version code is sent unchanged under "app_version".
        jsonObjectParameters.put("app_version", versionCode);
        jsonObjectParameters.put("context", msgContext);
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        JSONObject jsonUserAlert = jsonObject.optJSONObject("output");
        // "output" is optional: when it is absent or not an object, userAlert stays null and
        // getUserAlert returns null.
        if (jsonUserAlert != null) {
            userAlert = new UserAlert(jsonUserAlert);
        }
    }

    public UserAlert getUserAlert() {
        return userAlert;
    }

}

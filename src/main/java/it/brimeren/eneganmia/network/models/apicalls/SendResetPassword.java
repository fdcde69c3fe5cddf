/*
 * Starts a password reset by POSTing the client code and fiscal code to "reset-pw" with
 * one-time-code confirmation. The new password is not part of this call.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "reset-pw" service.
 * It receives data forgotten password process to send to the server.
 */
public class SendResetPassword extends APICall {
    /**
     * Package-private constant holding the service name.
     */
    static final String SERVICE_NAME = "reset-pw";

    private String clientCode;
    private String fiscalCode;


    public SendResetPassword(String clientCode, String fiscalCode) {
        super(SERVICE_NAME, Request.Method.POST);
        this.clientCode = clientCode;
        this.fiscalCode = fiscalCode;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("COD_CLIENTE", clientCode);
        jsonObjectParameters.put("PIVA_CF", fiscalCode);
        // SendResetPasswordConfirmation sends the code and the new password under this same mode.
        jsonObjectParameters.put("CONFIRM_MODE", "otp");
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
    }
}

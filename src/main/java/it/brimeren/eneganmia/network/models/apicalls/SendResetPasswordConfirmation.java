package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "reset-pw-confirm" service.
 * It receives the confirmation code and sends to server to confirm a password reset.
 */
public class SendResetPasswordConfirmation extends APICall {

    private String confirmationCode;
    private String password;

    /**
     * confirmationCode and password are sent as given, and nothing here validates them.
     */
    public SendResetPasswordConfirmation(String confirmationCode, String password) {
        super("reset-pw-confirm", Request.Method.POST);
        this.confirmationCode = confirmationCode;
        this.password = password;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("CODICE_VALIDAZIONE", confirmationCode);
        // Unlike registration, the new password is sent once, with no PASSWORD_CONFIRM field.
        jsonObjectParameters.put("PASSWORD", password);
        // Uses the same "otp" mode that SendResetPassword sends.
        jsonObjectParameters.put("CONFIRM_MODE", "otp");
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
    }

}

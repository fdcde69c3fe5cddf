package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "register-confirm" service.
 * It receives the confirmation code and sends to server to confirm a registration.
 */
public class SendRegistrationConfirmation extends APICall {

    private String confirmationCode;

    public SendRegistrationConfirmation(String confirmationCode) {
        super("register-confirm", Request.Method.POST);
        this.confirmationCode = confirmationCode;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        // The code is sent as given, without trimming or validation here.
        jsonObjectParameters.put("CODICE_VALIDAZIONE", confirmationCode);
        // Uses the same "otp" confirm mode that SendRegistration sends, so both steps of the flow
        // agree.
        jsonObjectParameters.put("CONFIRM_MODE", "otp");
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
    }

}

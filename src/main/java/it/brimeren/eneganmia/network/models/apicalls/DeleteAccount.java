/*
 * POST call to "cancella-registrazione" with empty parameters; from the response it keeps only an
 * optional message.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAccount extends APICall {
    private String message;

    public DeleteAccount() {
        super("cancella-registrazione", Request.Method.POST);
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // When "extra" is missing or not an object, message stays null; when "messages" is
        // missing, optString yields an empty string.
        if (response.optJSONObject("extra") != null) {
            message = response.optJSONObject("extra").optString("messages");
        }
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Fetches shake messages from the "suggestions" service and converts each element of the
 * response's "output" array into a ShakeMessage, keeping the server's order.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.ShakeMessage;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "suggestions" service.
 * It gets the list of shake messages.
 */
public class GetShakeMessages extends APICall {

    private ArrayList<ShakeMessage> shakeMessages;

    public GetShakeMessages() {
        super("suggestions");
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);

        // getJSONArray throws JSONException when "output" is missing or not an array, so no list
        // is built in that case.
        JSONArray shakeMessagesJson = jsonObject.getJSONArray("output");

        shakeMessages = new ArrayList<ShakeMessage>();

        for (int i = 0; i < shakeMessagesJson.length(); i++) {
            // optJSONObject yields null for an element that is not an object, and that null is
            // passed to the constructor.
            ShakeMessage m = new ShakeMessage(shakeMessagesJson.optJSONObject(i));
            shakeMessages.add(m);
        }
    }

    public ArrayList<ShakeMessage> getShakeMessages() {
        return shakeMessages;
    }

}

/*
 * Reads a result code and a message from a JSON reply; a missing key gives 0 or an empty string,
 * through optInt and optString.
 */
package it.brimeren.eneganmia.models;

import org.json.JSONObject;

public class SelfReadingEnablement {

    private final int result;
    private final String message;

    public SelfReadingEnablement(JSONObject json) {
        result = json.optInt("result");
        message = json.optString("message");
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

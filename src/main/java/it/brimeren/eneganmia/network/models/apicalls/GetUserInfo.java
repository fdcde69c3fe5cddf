/*
 * Fetches the user's basic information from the "info" service and builds a User from the
 * response's "output" object; getUser returns null until a response is parsed.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.User;
import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "info" service.
 * It gets the user basic information
 */
public class GetUserInfo extends APICall {

    private User user;

    public GetUserInfo() {
        super("info");
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        // getJSONObject throws JSONException when "output" is missing, leaving user unset.
        JSONObject jsonUser = jsonObject.getJSONObject("output");
        user = new User(jsonUser);
    }

    public User getUser() {
        return user;
    }

}

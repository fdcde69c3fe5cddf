/*
 * GET call to "motivi" that turns each object of the "output" array into a TypeRequest, kept in
 * response order.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.TypeRequest;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRequestType extends APICall {
    private List<TypeRequest> typeRequests;

    public GetRequestType() {
        super("motivi");
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // Fetching "output" first means a JSONException leaves any earlier list in place, and an
        // empty array yields an empty list. Elements that are not objects throw from
        // getJSONObject.
        JSONArray jsonArray = response.getJSONArray("output");
        typeRequests = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            TypeRequest typeRequest = new TypeRequest(jsonArray.getJSONObject(i));
            typeRequests.add(typeRequest);
        }
    }

    public List<TypeRequest> getTypeRequests() {
        return typeRequests;
    }
}

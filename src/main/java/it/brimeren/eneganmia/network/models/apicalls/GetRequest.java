/*
 * GET call to "requests" that turns each object in the "output" array into the app's own Request
 * model, not Volley's class of the same name.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.Request;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetRequest extends APICall {
    private List<Request> requests;

    public GetRequest() {
        super("requests");
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // The array is read before the list is created, so a missing "output" throws and leaves
        // the previous list untouched.
        JSONArray jsonArray = response.getJSONArray("output");
        requests = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Request request = new Request(jsonArray.getJSONObject(i));
            requests.add(request);
        }
    }

    public List<Request> getRequests() {
        return requests;
    }
}

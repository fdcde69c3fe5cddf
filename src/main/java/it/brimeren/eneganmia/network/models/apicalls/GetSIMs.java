/*
 * Fetches the SIM list for the logged-in user from "sim-lista" by POST, sending the session token,
 * and turns each entry of the response's "output" array into a SIM, keeping the server's order.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSIMs extends APICall {

    /**
     * Read once at construction from the current login session, so a token that changes later is
     * not seen by this call.
     */
    private final String token;
    private List<SIM> SIMs;

    public GetSIMs() {
        super("sim-lista", Request.Method.POST);
        token = Singletons.getInstance().loginSession().getToken();
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("token", token);
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        // A new list is built on each parse; getSIMs returns null until a response has been
        // parsed.
        SIMs = new ArrayList<SIM>();
        JSONArray jsonSIMs = jsonObject.getJSONArray("output");
        for (int i = 0; i < jsonSIMs.length(); i++) {
            // optJSONObject yields null for an element that is not an object, and that null is
            // passed to the SIM constructor.
            SIMs.add(new SIM(jsonSIMs.optJSONObject(i)));
        }
    }

    public List<SIM> getSIMs() {
        return SIMs;
    }
}

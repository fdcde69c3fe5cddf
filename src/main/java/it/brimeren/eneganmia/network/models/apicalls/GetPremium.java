/*
 * GET call to "premium" with no parameters that builds a Premium from the response's "output"
 * object; a missing or non-object "output" throws JSONException.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.Premium;
import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPremium extends APICall {
    private Premium premium;

    public GetPremium() {
        super("premium");
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        premium = new Premium(response.getJSONObject("output"));
    }

    public Premium getPremium() {
        return premium;
    }
}

/*
 * GET call to "co2" with no parameters that builds a CO2 model from the response's "output" object
 * and throws JSONException if that object is missing.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.CO2;
import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCO2 extends APICall {
    private CO2 co2;

    public GetCO2() {
        super("co2");
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        co2 = new CO2(response.getJSONObject("output"));
    }

    public CO2 getCo2() {
        return co2;
    }
}

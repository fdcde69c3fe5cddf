/*
 * POST call to "autolettura" that sends the login session token and turns the response's "output"
 * object into a SelfReadingEnablement.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.SelfReadingEnablement;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.utils.Singletons;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckForSelfReading extends APICall {
    private SelfReadingEnablement selfReadingEnablement;

    public CheckForSelfReading() {
        super("autolettura", Request.Method.POST);
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        // The token is read from the shared login session at prepare time, so it reflects whatever
        // session is current when the request is built.
        this.jsonObjectParameters.put("token", Singletons.getInstance().loginSession().getToken());
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // getJSONObject throws JSONException when "output" is missing or not an object, and the
        // previous value then stays in place.
        selfReadingEnablement = new SelfReadingEnablement(response.getJSONObject("output"));
    }

    public SelfReadingEnablement getSelfReadingEnablement() {
        return selfReadingEnablement;
    }
}

/*
 * POST call to "dlbluce" that sends a bill id and keeps the "url" string from the response's
 * "output" object.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLightPDFBills extends APICall {
    private final String idBill;
    private String urlBill;

    public GetLightPDFBills(String idBill) {
        super("dlbluce", Request.Method.POST);
        this.idBill = idBill;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        this.jsonObjectParameters.put("id", idBill);
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // A missing "output" or "url" makes this throw JSONException before urlBill is set, so it
        // keeps its earlier value, which is null at first.
        JSONObject output = response.getJSONObject("output");
        urlBill = output.getString("url");
    }

    public String getUrlBill() {
        return urlBill;
    }
}

/*
 * Asks the "dlbtlc" service for the download URL of one tlc bill, sending the bill id as "id" and
 * reading "url" from the response's "output" object.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "dlbtlc" service.
 * It gets the download URL of a tlc bill.
 */
public class GetTlcPDFBills extends APICall {

    private final String idBill;
    private String urlBill;

    public GetTlcPDFBills(String idBill) {
        super("dlbtlc", Request.Method.POST);
        this.idBill = idBill;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("id", idBill);
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        // Both lookups use get methods, so a missing "output" object or "url" string throws
        // JSONException and leaves urlBill null.
        JSONObject output = jsonObject.getJSONObject("output");
        urlBill = output.getString("url");
    }

    public String getUrlBill() {
        return urlBill;
    }
}

/*
 * POST call to "bluce" that sends a POD code and turns each element of the "output" array into a
 * Bill tagged with point type "pod".
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.Bill;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLightBills extends APICall {
    private ArrayList<Bill> bills;
    private final String podCode;

    public GetLightBills(String pod) {
        super("bluce", Request.Method.POST);
        this.podCode = pod;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        this.jsonObjectParameters.put("pod", podCode);
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // The list is rebuilt on every parse; if "output" is absent or not an array, getJSONArray
        // throws and the list stays empty.
        bills = new ArrayList<>();
        JSONArray billsJson = response.getJSONArray("output");
        for (int i = 0; i < billsJson.length(); i++) {
            Bill bill = new Bill(billsJson.optJSONObject(i));
            // Uses "pod", the same key as the request parameter, where GetGasBills uses "pdr".
            bill.setTypePoint("pod");
            bills.add(bill);
        }
    }

    public ArrayList<Bill> getBills() {
        return bills;
    }
}

/*
 * POST call to "bgas" that sends a PDR code and turns each element of the "output" array into a
 * Bill tagged with point type "pdr".
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.Bill;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGasBills extends APICall {
    private ArrayList<Bill> bills;
    private final String pdrCode;

    public GetGasBills(String pdr) {
        super("bgas", Request.Method.POST);
        pdrCode = pdr;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        this.jsonObjectParameters.put("pdr", pdrCode);
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        bills = new ArrayList<>();
        // getJSONArray throws when "output" is absent or not an array, and in that case bills is
        // left as the empty list just created.
        JSONArray billsJson = response.getJSONArray("output");
        for (int i = 0; i < billsJson.length(); i++) {
            Bill bill = new Bill(billsJson.optJSONObject(i));
            // Tags every bill with "pdr", the same key the request used, where GetLightBills uses
            // "pod".
            bill.setTypePoint("pdr");
            bills.add(bill);
        }
    }

    public ArrayList<Bill> getBills() {
        return bills;
    }
}

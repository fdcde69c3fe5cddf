/*
 * Requests the bills for one tlc point by POSTing its code as "tlc", then builds a Bill from each
 * element of the response's "output" array.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.Bill;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "btlc" service.
 * It gets the list of bills received for a tlc point.
 */
public class GetTlcBills extends APICall {

    private final String tlcCode;
    private ArrayList<Bill> bills;


    public GetTlcBills(String tlcCode) {
        super("btlc", Request.Method.POST);
        this.tlcCode = tlcCode;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("tlc", tlcCode);
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        // Rebuilt on every parse; getBills returns null before the first parse.
        bills = new ArrayList<Bill>();
        JSONArray jsonBills = jsonObject.getJSONArray("output");
        for (int i = 0; i < jsonBills.length(); i++) {
            Bill bill = new Bill(jsonBills.optJSONObject(i));
            // Every bill from this call is set to point type "tlc", overriding any value the Bill
            // constructor may have set from the JSON.
            bill.setTypePoint("tlc");
            bills.add(bill);
        }
    }

    public ArrayList<Bill> getBills() {
        return bills;
    }

}

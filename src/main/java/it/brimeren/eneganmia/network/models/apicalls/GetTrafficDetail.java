/*
 * Requests itemised voice, data or SMS traffic for one phone number and month from
 * "sim-dettaglio-traffico". It then builds one Expense per object in the response's "output"
 * array, each tagged with the requested type.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.Expense;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "sim-dettaglio-traffico" service.
 * It gets the details of voice/sms/data expenses.
 */
public class GetTrafficDetail extends APICall {
    /**
     * Chooses the "tipo_traffico" value sent and is also passed to every Expense built from the
     * response.
     */
    private Expense.Type type;

    private String phoneNumber;
    private int year;
    /**
     * Zero-based; prepareRequest adds one before sending.
     */
    private int month;
    private List<Expense> expenses;


    public GetTrafficDetail(String phoneNumber, int year, int month, Expense.Type type) {
        super("sim-dettaglio-traffico", Request.Method.POST);
        this.phoneNumber = phoneNumber;
        this.year = year;
        this.month = month;
        this.type = type;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("sim", phoneNumber);
        jsonObjectParameters.put("anno", year);
        // The month is shifted and padded to two digits: month 0 becomes "01", month 9 becomes
        // "10" and month 11 becomes "12".
        jsonObjectParameters.put("mese", StringUtils.leftPad(month + 1 + "", 2, '0'));
        switch (type) {
            case VOICE:
                jsonObjectParameters.put("tipo_traffico", "voce");
                break;
            case DATA:
                jsonObjectParameters.put("tipo_traffico", "dati");
                break;
            case SMS:
                jsonObjectParameters.put("tipo_traffico", "sms");
                break;
            // Any other type sends no "tipo_traffico" key at all.
            default:
                break;
        }
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        expenses = new ArrayList<Expense>();
        // optJSONArray returns null when "output" is missing or not an array, which leaves
        // expenses empty instead of throwing.
        JSONArray outputArray = jsonObject.optJSONArray("output");
        if (outputArray != null) {
            for (int i = 0; i < outputArray.length(); i++) {
                JSONObject outputObj = outputArray.optJSONObject(i);
                // Elements that are not JSON objects are skipped, so the list can be shorter than
                // the array.
                if (outputObj != null) {
                    Expense expense = new Expense(type, outputObj);
                    expenses.add(expense);
                }
            }
        }
    }

    public List<Expense> getExpenses() {
        return expenses;
    }

}

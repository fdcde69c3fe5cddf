/*
 * Fetches the traffic summary of one phone number for a given year and month from "sim-traffico"
 * and wraps the response's "output" object in a TrafficDetails.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.TrafficDetails;
import it.brimeren.eneganmia.network.models.APICall;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "sim-traffico" service.
 * It gets the details of current sim traffic.
 */
public class GetTrafficDetails extends APICall {

    private String phoneNumber;
    private int year;
    /**
     * Zero-based month, sent as month plus one.
     */
    private int month;
    private TrafficDetails trafficDetails;

    public GetTrafficDetails(String phoneNumber, int year, int month) {
        super("sim-traffico", Request.Method.POST);
        this.phoneNumber = phoneNumber;
        this.year = year;
        this.month = month;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("sim", phoneNumber);
        jsonObjectParameters.put("anno", year);
        // Same month encoding as the detail call: month 4 is sent as "05" and month 10 as "11".
        jsonObjectParameters.put("mese", StringUtils.leftPad(month + 1 + "", 2, '0'));
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        // getJSONObject throws JSONException when "output" is absent, so trafficDetails stays
        // null.
        trafficDetails = new TrafficDetails(jsonObject.getJSONObject("output"));
    }

    public TrafficDetails getTrafficDetails() {
        return trafficDetails;
    }

}

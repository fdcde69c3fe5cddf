/*
 * Loads the top-up packages for a phone number from "sim-pacchetti", sent under the key "sim".
 * Parsing also copies the result's payment settings into static Singletons fields.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.TopupPackage;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.utils.Singletons;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "sim-pacchetti" service.
 * It gets the top-up packages available for a phone number and stores the payment settings.
 */
public class GetTopupPackage extends APICall {

    private TopupPackage topupPackage;
    private String phoneNumber;

    public GetTopupPackage(String phoneNumber) {
        super("sim-pacchetti", Request.Method.POST);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("sim", phoneNumber);
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        // The "output" object is parsed first. The four static fields below are then overwritten
        // on every successful parse, so the latest parse of this class decides the values anything
        // reads from Singletons afterwards.
        topupPackage = new TopupPackage(jsonObject.getJSONObject("output"));
        Singletons.nexiEnvironment = topupPackage.getEnv();
        Singletons.nexiSecretKey = topupPackage.getSecretKey();
        Singletons.nexiAlias = topupPackage.getAlias();
        Singletons.termCondURL = topupPackage.getTermCondURL();
    }

    public TopupPackage getTopupPackage() {
        return topupPackage;
    }
}

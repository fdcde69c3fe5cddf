/*
 * Submits a meter self-reading for one supply point to "setauto". A "luce" point sends three new
 * and three old register values, and any other point sends a single value.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;

/**
 * Class to handle call to "setauto" service.
 * Receives values to send for self reading process.
 */
public class SendSelfReading extends APICall {

    /**
     * Each constructor fills only its own group of readings, so the fields of the other group stay
     * null.
     */
    private String typePoint, codePODPDR, selfReadingLightNew1, selfReadingLightNew2, selfReadingLightNew3, selfReadingLightOld1, selfReadingLightOld2, selfReadingLightOld3, selfReadingGas;

    /**
     * For "luce" points: the New values are sent under keys ending "_a" and the Old values under
     * keys ending "_p", for registers 1 to 3.
     */
    public SendSelfReading(String typePoint, String codePODPDR, String selfReadingLightNew1, String selfReadingLightNew2, String selfReadingLightNew3,
                           String selfReadingLightOld1, String selfReadingLightOld2, String selfReadingLightOld3) {
        super("setauto", Request.Method.POST);
        this.typePoint = typePoint;
        this.codePODPDR = codePODPDR;
        this.selfReadingLightNew1 = selfReadingLightNew1;
        this.selfReadingLightNew2 = selfReadingLightNew2;
        this.selfReadingLightNew3 = selfReadingLightNew3;
        this.selfReadingLightOld1 = selfReadingLightOld1;
        this.selfReadingLightOld2 = selfReadingLightOld2;
        this.selfReadingLightOld3 = selfReadingLightOld3;
    }

    /**
     * Sets only the single reading, which is sent as "lett_act" when typePoint is not "luce".
     */
    public SendSelfReading(String typePoint, String codePODPDR, String selfReadingGas) {
        super("setauto", Request.Method.POST);
        this.typePoint = typePoint;
        this.codePODPDR = codePODPDR;
        this.selfReadingGas = selfReadingGas;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("tipo", typePoint);
        jsonObjectParameters.put("sito", codePODPDR);
        // The branch depends on typePoint, not on which constructor was used. For "luce" the six
        // register keys are sent, otherwise only "lett_act", so the type must match the
        // constructor.
        if (typePoint.equals("luce")) {
            jsonObjectParameters.put("lett_f1_a", selfReadingLightNew1);
            jsonObjectParameters.put("lett_f2_a", selfReadingLightNew2);
            jsonObjectParameters.put("lett_f3_a", selfReadingLightNew3);
            jsonObjectParameters.put("lett_f1_p", selfReadingLightOld1);
            jsonObjectParameters.put("lett_f2_p", selfReadingLightOld2);
            jsonObjectParameters.put("lett_f3_p", selfReadingLightOld3);
        } else
            jsonObjectParameters.put("lett_act", selfReadingGas);
    }

}

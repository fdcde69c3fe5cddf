/*
 * Sends a request of a given type about one supply point to the "setreq" service, along with a
 * free-text message. It adds no response parsing of its own.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;

/**
 * Class to handle call to "setreq" service.
 * Receives request data to send to the server.
 */
public class SendRequest extends APICall {

    private long idTypeRequest;
    /**
     * Sent as "tipo", while codePODPDR is sent as "sito".
     */
    private String typePoint;
    private String codePODPDR;
    private String message;

    public SendRequest(long idTypeRequest, String typePoint, String codePODPDR, String message) {
        super("setreq", Request.Method.POST);
        this.idTypeRequest = idTypeRequest;
        this.typePoint = typePoint;
        this.codePODPDR = codePODPDR;
        this.message = message;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("tipo", typePoint);
        jsonObjectParameters.put("sito", codePODPDR);
        // The numeric type id is sent as a string through concatenation, so 12 becomes "12".
        jsonObjectParameters.put("type_id", idTypeRequest + "");
        jsonObjectParameters.put("msg", message);
    }

}

/*
 * POST call to "sim-annulla-ordine" that sends the order id and the reason in the JSON body; it
 * reads nothing from the response.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;

public class CancelOrder extends APICall {
    private Long orderId;
    private String reason;

    public CancelOrder(Long orderId, String reason) {
        super("sim-annulla-ordine", Request.Method.POST);
        this.orderId = orderId;
        this.reason = reason;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        // Entries go into the JSON object only after super.prepareRequest has created it.
        this.jsonObjectParameters.put("id_ordine", orderId);
        this.jsonObjectParameters.put("motivo", reason);
    }

}

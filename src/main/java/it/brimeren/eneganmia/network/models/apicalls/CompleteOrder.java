/*
 * POST call to "sim-conferma-ordine" that sends a transaction id and builds an Order from the
 * response's "output" object.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.Order;
import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

public class CompleteOrder extends APICall {
    private String transactionId;
    /**
     * Stays null until a response has been parsed successfully.
     */
    private Order order = null;

    public CompleteOrder(String transactionId) {
        super("sim-conferma-ordine", Request.Method.POST);
        this.transactionId = transactionId;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        this.jsonObjectParameters.put("id_transazione", transactionId);
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // Throws JSONException if "output" is absent or not an object, and the order then stays as
        // it was.
        order = new Order(response.getJSONObject("output"));
    }

    public Order getOrder() {
        return order;
    }
}

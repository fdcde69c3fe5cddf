/*
 * Reports a transaction id for an order to "sim-aggiorna-ordine" and rebuilds the Order from the
 * response's "output" object.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.Order;
import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateOrder extends APICall {

    private Long orderId;
    private String transactionId;
    /**
     * Stays null until a response is parsed; getJSONObject throws when "output" is missing, which
     * leaves it null.
     */
    private Order order = null;

    public UpdateOrder(Long orderId, String transactionId) {
        super("sim-aggiorna-ordine", Request.Method.POST);
        this.orderId = orderId;
        this.transactionId = transactionId;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        // The Long id is sent as a string, so 42 becomes "42".
        jsonObjectParameters.put("id_ordine", "" + orderId);
        jsonObjectParameters.put("id_transazione", transactionId);
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
        order = new Order(jsonObject.getJSONObject("output"));
    }

    public Order getOrder() {
        return order;
    }

}

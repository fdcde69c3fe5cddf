/*
 * POST call to "sim-ordini" that sends the session token, a phone number and a fixed "id_stato" of
 * 5, then turns each element of the "output" array into an Order.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.Order;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOrders extends APICall {
    private final String phoneNumber;
    /**
     * Read when the object is constructed, not when the request is prepared, so a call built
     * before the session changes sends the older token.
     */
    private final String token = Singletons.getInstance().loginSession().getToken();
    private List<Order> orders;

    public GetOrders(String phoneNumber) {
        super("sim-ordini", Request.Method.POST);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        this.jsonObjectParameters.put("token", token);
        this.jsonObjectParameters.put("sim", phoneNumber);
        this.jsonObjectParameters.put("id_stato", 5);
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        orders = new ArrayList<>();
        // orders is set to a new empty list first, so it stays empty if getJSONArray throws on a
        // missing "output".
        JSONArray orderArray = response.getJSONArray("output");
        for (int i = 0; i < orderArray.length(); i++) {
            orders.add(new Order(orderArray.optJSONObject(i)));
        }
    }

    public List<Order> getOrders() {
        return orders;
    }
}

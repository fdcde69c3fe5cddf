/*
 * POST call to "sim-crea-ordine" that sends a phone number, the part numbers of the chosen top-up
 * items and two fixed source fields, then builds an Order from the response's "output" object.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.models.Order;
import it.brimeren.eneganmia.models.TopupPackage;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrder extends APICall {
    private String phoneNumber;
    private List<TopupPackage.Item> items;
    private Order order = null;

    public CreateOrder(String phoneNumber, List<TopupPackage.Item> items) {
        super("sim-crea-ordine", Request.Method.POST);
        this.phoneNumber = phoneNumber;
        this.items = items;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();

        // Prepare item partnumbers
        JSONArray itemPartnumbersArray = new JSONArray();
        // Keeps the order of the items in the array. Duplicate items are sent as repeated part
        // numbers, an empty list sends an empty array, and a null list throws here.
        for (TopupPackage.Item item : items) {
            itemPartnumbersArray.put(item.getPartnumber());
        }

        this.jsonObjectParameters.put("sim", phoneNumber);
        this.jsonObjectParameters.put("codici_pacchetto", itemPartnumbersArray);
        // Both source fields are constant strings, the same for every order.
        this.jsonObjectParameters.put("sorgente", "android");
        this.jsonObjectParameters.put("sorgente_extended", "2.7.1");
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        order = new Order(response.getJSONObject("output"));
    }

    public Order getOrder() {
        return order;
    }
}

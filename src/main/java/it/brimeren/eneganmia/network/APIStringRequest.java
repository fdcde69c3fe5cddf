/*
 * Sends GET or form POST requests and passes the raw string reply to a handler, using one Volley
 * queue shared by every instance. The queue is created on the first construction from the
 * application context, so it outlives any single screen. The handler hears once per request:
 * onComplete with the body, or onError with the text of the Volley error or of a JSONException
 * thrown by onComplete.
 */
package it.brimeren.eneganmia.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class APIStringRequest {

    private static RequestQueue requestQueue;
    private final APIStringResponseHandler handler;

    public APIStringRequest(Context context, APIStringResponseHandler handler) {
        this.handler = handler;
        if (requestQueue == null) {
            // Using the application context keeps the static queue from holding on to the caller's
            // context.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }

    public void stringRequest(String url) {
        send(Request.Method.GET, url, null);
    }

    public void postRequest(String url, HashMap<String, String> params) {
        send(Request.Method.POST, url, params);
    }

    /**
     * Note the argument order: the value comes before the key.
     */
    public void postRequestSingleParam(String url, String value, String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        send(Request.Method.POST, url, params);
    }

    private void send(int method, String url, final Map<String, String> params) {
        requestQueue.add(new StringRequest(method, url, response -> {
            try {
                handler.onComplete(response);
            } catch (JSONException e) {
                handler.onError(e.toString());
            }
        }, error -> handler.onError(error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                // For POST, Volley form-encodes these params into the body; for GET they are null,
                // so no body is built.
                return params;
            }
        });
    }
}

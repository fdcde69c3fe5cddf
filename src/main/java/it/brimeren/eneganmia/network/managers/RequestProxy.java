/*
 * Holds one Volley request queue built from the context and adds JSON requests to it; the
 * package-private constructor limits creation to this package, as in RequestManager.
 */
package it.brimeren.eneganmia.network.managers;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;

public class RequestProxy {

    private RequestQueue requestQueue;

    RequestProxy (Context context) {
        this.requestQueue = Volley.newRequestQueue(context);
    }

    public void add (JsonRequest<?> request) {
        requestQueue.add(request);
    }
}

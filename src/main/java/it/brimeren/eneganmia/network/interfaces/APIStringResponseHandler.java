/*
 * Callback for a raw string response or an error message; onComplete may throw JSONException.
 */
package it.brimeren.eneganmia.network.interfaces;

import org.json.JSONException;

public interface APIStringResponseHandler {

    void onComplete(String resultString) throws JSONException;

    void onError(String error);
}

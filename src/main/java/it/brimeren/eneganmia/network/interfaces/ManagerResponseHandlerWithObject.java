/*
 * Result callback with a typed payload; onSuccess may throw JSONException, so parsing errors can
 * leave the handler.
 */
package it.brimeren.eneganmia.network.interfaces;

import it.brimeren.eneganmia.network.models.APIError;

import org.json.JSONException;

public interface ManagerResponseHandlerWithObject<T> {

    void onSuccess(T data) throws JSONException;

    void onFail(APIError error);
}

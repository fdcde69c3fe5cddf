/*
 * Result callback with no payload: onSuccess on completion, onFail with an APIError.
 */
package it.brimeren.eneganmia.network.interfaces;

import it.brimeren.eneganmia.network.models.APIError;

public interface ManagerResponseHandler {

    void onSuccess();

    void onFail(APIError error);
}

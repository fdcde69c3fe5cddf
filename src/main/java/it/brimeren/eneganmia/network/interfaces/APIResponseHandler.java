/*
 * Callback for a finished API call; a null error means the call succeeded.
 */
package it.brimeren.eneganmia.network.interfaces;

import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;

public interface APIResponseHandler {

    void onComplete(APICall call, APIError error);

}

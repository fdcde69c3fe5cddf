/*
 * Sends API calls through Volley and reports each outcome to the caller's handler exactly once.
 * executeAPICall prepares the call and builds the URL from the base and file-name string resources
 * plus the service name. It appends the call's query parameters, then the client-wide extras, and
 * sends a JSON body only for POST. send queues a JsonObjectRequest on the RequestManager queue and
 * turns the reply into success, a server error picked out by ErrorManager, a parsing error or a
 * network error. Unless preparation fails, onComplete runs later from the request callback, after
 * executeAPICall has returned.
 */
package it.brimeren.eneganmia.network;

import android.content.Context;
import android.net.Uri;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.enums.ErrorCode;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.interfaces.ManagerResponseHandlerWithObject;
import it.brimeren.eneganmia.network.managers.ErrorManager;
import it.brimeren.eneganmia.network.managers.RequestManager;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class APIClient {

    private final Context context;
    /**
     * Extra query parameters added to every executeAPICall URL after the call's own; the setter
     * replaces the whole map, and doExplicitRequestForPath ignores it.
     */
    private HashMap<String, String> additionalParameters = new HashMap<>();

    public APIClient(Context context) {
        this.context = context;
    }

    public void setAdditionalParameters(HashMap<String, String> additionalParameters) {
        this.additionalParameters = additionalParameters;
    }

    public void executeAPICall(final APICall call, final APIResponseHandler handler) {
        try {
            // If preparation throws, the call ends at once with a parsing error and no request is
            // sent.
            call.prepareRequest();
        } catch (Exception e) {
            handler.onComplete(call, parsingError());
            return;
        }
        Uri.Builder url = Uri.parse(context.getString(R.string.url_api_base) + context.getString(R.string.api_filename) + call.getServiceName()).buildUpon();
        // appendQueryParameter encodes keys and values; a key present in both maps appears twice
        // in the URL.
        for (Map.Entry<String, String> parameter : call.getParameters().entrySet()) {
            url.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        for (Map.Entry<String, String> parameter : additionalParameters.entrySet()) {
            url.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        // Any method other than POST is sent without a body.
        JSONObject body = call.getRequestMethod() == Request.Method.POST ? call.getJsonObjectParameters() : null;
        send(url.build().toString(), call.getRequestMethod(), body, new ManagerResponseHandlerWithObject<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    // A parse failure goes through onFail, so the handler gets a single completion
                    // carrying the error, and the return skips the success completion.
                    call.parseResponse(data);
                } catch (Exception e) {
                    onFail(parsingError());
                    return;
                }
                // A null error tells the handler the call succeeded and its parsed data is ready.
                handler.onComplete(call, null);
            }

            @Override
            public void onFail(APIError error) {
                handler.onComplete(call, error);
            }
        });
    }

    public void doExplicitRequestForPath(String path, ManagerResponseHandlerWithObject<JSONObject> handler, int method, JSONObject params) {
        // The path is appended to the base URL as given, without the API file name, the call
        // parameters or the extras, and the handler receives the raw JSON.
        send(context.getString(R.string.url_api_base) + path, method, params, handler);
    }

    private void send(String url, int method, JSONObject body, final ManagerResponseHandlerWithObject<JSONObject> handler) {
        RequestManager.getInstance(context).doRequest().add(new JsonObjectRequest(method, url, body, response -> {
            APIError error;
            try {
                // A reply that arrives as an HTTP success can still carry an error, which
                // ErrorManager picks out; if that check itself throws, it becomes a parsing error.
                error = ErrorManager.getErrorFromResponse(response);
            } catch (JSONException e) {
                error = parsingError();
            }
            if (error != null) {
                handler.onFail(error);
                return;
            }
            try {
                // A JSONException thrown by the success handler is reported to the same handler as
                // a parsing error.
                handler.onSuccess(response);
            } catch (JSONException e) {
                handler.onFail(parsingError());
            }
        }, volleyError -> {
            // NoConnectionError maps to ErrorNetworkOffline; every other Volley failure, such as a
            // timeout or an error status, maps to ErrorVolleryError.
            ErrorCode code = volleyError instanceof NoConnectionError ? ErrorCode.ErrorNetworkOffline : ErrorCode.ErrorVolleryError;
            handler.onFail(new APIError(code.getErrorMessage(), code.getErrorCode()));
        }));
    }

    private static APIError parsingError() {
        return new APIError(ErrorCode.ErrorJSONParsing.getErrorMessage(), ErrorCode.ErrorJSONParsing.getErrorCode());
    }
}

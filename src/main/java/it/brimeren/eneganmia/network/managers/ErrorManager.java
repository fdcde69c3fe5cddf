/*
 * Turns a parsed API response into an APIError, or into null when the response counts as
 * successful. An empty object gives the empty-response error; otherwise generateError fills an
 * ErrorBundle only when return is false and status_code is not 200, and the APIError is built from
 * that bundle.
 */
package it.brimeren.eneganmia.network.managers;

import android.content.Context;

import it.brimeren.eneganmia.enums.ErrorCode;
import it.brimeren.eneganmia.network.models.APIError;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorManager {
    private Context context;

    private ErrorManager (Context context) {
        this.context = context;
    }

    /**
     * Returns null when no error was found, so callers must check for null.
     */
    public static APIError getErrorFromResponse (JSONObject response) throws JSONException {

        APIError error = null;

        ErrorBundle errorBundle = new ErrorBundle();

        // length counts keys, so an empty object takes the empty-response branch.
        if (response.length() > 0) {

            generateError(response, errorBundle);

        } else {
            errorBundle.errorCode = ErrorCode.ErrorEmptyResponse.getErrorCode();
            errorBundle.errorDescription = ErrorCode.ErrorEmptyResponse.getErrorMessage();
            errorBundle.hasError = true;
        }

        if (errorBundle.hasError) {
            error = new APIError(errorBundle.errorDescription, errorBundle.errorCode);
        }

        return error;
    }

    private static void generateError (JSONObject response, ErrorBundle errorBundle) throws JSONException {

        // A missing return key counts as success; e.g. a response holding only status_code 500
        // yields no error.
        Boolean isApiDone = !response.has("return") || response.getBoolean("return");

        if (!isApiDone) {
            String errorDescription = null;

            // A top-level message takes precedence over extra.messages.
            if (response.has("message")) {
                errorDescription = response.optString("message");

            } else if (response.has("extra")) {
                JSONObject extra = response.getJSONObject("extra");
                if (extra.optJSONObject("messages") != null) {
                    JSONObject messagesObj = extra.optJSONObject("messages");
                    // Only the first key the iterator yields is read; if its value is an array,
                    // that array's first element becomes the description.
                    Iterator<String> keysIterator = messagesObj.keys();
                    if (keysIterator.hasNext()) {
                        String key = keysIterator.next();
                        if (messagesObj.optJSONArray(key) != null) {
                            errorDescription = messagesObj.optJSONArray(key).optString(0);
                        } else {
                            errorDescription = messagesObj.optString(key);
                        }
                    }
                } else {
                    // When extra.messages is not an object it is read as a string, which is empty
                    // if absent, so the generic message is not used in that case.
                    errorDescription = extra.optString("messages");
                }
            }

            // A missing status_code stays 0, which is not 200, so a response with only return
            // false yields code 0 and the generic message, while return false with status_code 200
            // yields no error.
            Integer errorCode = 0;

            if (response.has("status_code")) {
                errorCode = response.getInt("status_code");
            }

            if (!errorCode.equals(200)) {
                if (errorDescription == null) {
                    errorDescription = ErrorCode.ErrorGenericError.getErrorMessage();
                }
                errorBundle.hasError = true;
                errorBundle.errorDescription = errorDescription;
                errorBundle.errorCode = errorCode;
            }
        }
    }

    /**
     * ErrorBundle utility class with the errorDescription and errorCode for APIError instance generation.
     */
    private static class ErrorBundle {
        public Boolean hasError = false;
        public Integer errorCode = null;
        public String errorDescription = null;
    }
}

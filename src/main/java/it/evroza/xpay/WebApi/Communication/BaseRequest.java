package it.evroza.xpay.WebApi.Communication;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import it.evroza.xpay.Models.WebApi.Responses.ApiBaseResponse;
import it.evroza.xpay.Utils.XPayLogger;

import java.io.UnsupportedEncodingException;

/**
 * Volley request that posts a prebuilt JSON string and parses the reply into the RESPONSE class
 * with Gson.
 */
public class BaseRequest<RESPONSE extends ApiBaseResponse> extends JsonRequest<RESPONSE> {

    private static final String TAG = "BaseRequest";

    /**
     * The RESPONSE class/type of request
     */
    private Class<RESPONSE> cls;
    /**
     * The String version of the body
     */
    private String mRequestBody;
    /**
     * The instance of GSON library
     */
    private Gson gson = new Gson();

    /**
     * Base constructor
     *
     * @param method        The method that we use to call the required api
     * @param url           The url of the api
     * @param requestBody   The body of the request
     * @param listener      The listener that reacts to the response
     * @param errorListener The listener that reacts to the error response
     * @param cls           The RESPONSE class/type of the request
     */
    public BaseRequest(int method, String url, String requestBody, Response.Listener<RESPONSE> listener,
            Response.ErrorListener errorListener, Class<RESPONSE> cls) {
        // The body string is passed to JsonRequest and also kept here, because getBody below
        // encodes it itself.
        super(method, url, requestBody, listener, errorListener);
        this.mRequestBody = requestBody;
        this.cls = cls;
    }


    /**
     * Override used to generate the correct response of the request
     *
     * @param response The response from the api
     * @return The corrected response
     */
    @Override
    protected Response<RESPONSE> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header. Volley's parser falls back to
            // ISO-8859-1 when the header names none.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // Cache headers from the reply are passed along so Volley can apply its caching rules
            // to this entry.
            return Response.success(
                    gson.fromJson(json, cls),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Decoding and JSON failures both become a ParseError, so they reach the error
            // listener, not the success listener.
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Override of the body generator from the object
     *
     * @return The body in bytes
     */
    @Override
    public byte[] getBody() {
        try {
            // A null body gives a null array, and the request is sent with no body.
            return mRequestBody == null ? null : mRequestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            XPayLogger.logError("Unsupported Encoding while trying to get the bytes of "
                    + mRequestBody + " using utf-8\nError: " + uee.getMessage());
            return null;
        }
    }
}

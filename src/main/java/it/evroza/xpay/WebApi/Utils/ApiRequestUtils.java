/*
 * Sends signed JSON POST requests to the payment API through one Volley queue and hands the parsed
 * reply to an ApiResponseCallback. doRequest first sets the MAC on the request with
 * addMACToRequest, then serializes it with getJsonRequest and wraps it in a BaseRequest. Its
 * success listener checks the reply's MAC with isMacValid, then reports an error, starts the 3D
 * Secure activity when a nonce reply carries HTML, or reports success. Its error listener turns
 * transport and HTTP failures into a status code and message. The queue is a static field created
 * on first use, and XPay.macConfig with a secret key must be set before any call.
 */
package it.evroza.xpay.WebApi.Utils;

import android.content.Context;
import android.content.Intent;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.GsonBuilder;

import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.Models.Error;
import it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse;
import it.evroza.xpay.Models.WebApi.Requests.ApiBaseRequest;
import it.evroza.xpay.Models.WebApi.Responses.ApiBaseResponse;
import it.evroza.xpay.Models.WebApi.Responses.FrontOffice.ApiFrontOfficeBaseResponse;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;
import it.evroza.xpay.Models.WebApi.Responses.PrimiPagamentiRecurring.ApiCreaNoncePrimoPagamento3DSResponse;
import it.evroza.xpay.Models.WebApi.Responses.PrimiPagamentiRecurring.ApiCreaNonceVerificaCartaResponse;
import it.evroza.xpay.Models.WebApi.Responses.Ricorrenze.ApiCreaNoncePagamentoRicorrente3DSResponse;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.MacException;
import it.evroza.xpay.Utils.Exceptions.ResponseException;
import it.evroza.xpay.Utils.HostedPayments.ParcelUtils;
import it.evroza.xpay.Utils.XPayLogger;
import it.evroza.xpay.WebApi.Classes.HostedPayments;
import it.evroza.xpay.WebApi.Classes.PrimiPagamentiRecurring;
import it.evroza.xpay.WebApi.Classes.Ricorrenze;
import it.evroza.xpay.WebApi.Communication.BaseRequest;
import it.evroza.xpay.XPay;
import it.evroza.xpay.webviews.Activity3DSecure;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Util class to perform all generic api requests
 */
public final class ApiRequestUtils {

    private static final String TAG = "ApiRequestUtils";
    /**
     * Passed to DefaultRetryPolicy as the retry count, so Volley makes a single attempt lasting up
     * to the given timeout in milliseconds and never resends the request.
     */
    private static final int XPAY_MAX_RETRY = 0;
    /**
     * One queue, started at the first call and shared by all the following ones.
     */
    private static RequestQueue requestQueue;

    /**
     * Common method that perform the request with Volley
     *
     * @param context               The context of this call
     * @param timeout               The timeout of this request
     * @param selectedEnvironment   The environment where you want to perform this request {@link EnvironmentUtils.Environment}
     * @param endPoint              The endPoint of this request
     * @param request               The request object
     * @param apiResponseCallback   The callback to listen and handle errors/success
     * @param cls                   The class of the Response (used by GSON for parsing)
     * @param <RESPONSE>            The RESPONSE class/type of request
     * @param <REQUEST>             The REQUEST class/type of request
     */
    public static <RESPONSE extends ApiBaseResponse, REQUEST extends ApiBaseRequest> void doRequest(
            final Context context,
            final int timeout,
            final EnvironmentUtils.Environment selectedEnvironment,
            final String endPoint,
            final REQUEST request,
            final ApiResponseCallback<RESPONSE> apiResponseCallback,
            final Class<RESPONSE> cls) {
        // The endPoint is appended with no separator, so an endPoint of "/foo" gives the domain
        // followed by "/ecomm/api/foo".
        final String finalBaseUrl = EnvironmentUtils.getBaseDomain(context, selectedEnvironment) + "/ecomm/api";
        // The anonymous Runnable is run directly with run(), so its body executes synchronously on
        // the caller's thread. Only the network exchange happens later, on Volley's own threads.
        new Runnable() {

            @Override
            public void run() {
                try {

                    // adding the MAC to the request
                    addMACToRequest(request);
                    // The MAC must be set before getJsonRequest runs so that the serialized body
                    // carries it. The boolean returned by addMACToRequest is ignored, so an
                    // encoding failure does not stop the request from being built and queued.
                    XPayLogger.logDebug("Request MAC String: " + request.getMac());

                    // creating the json string body from the request
                    String jsonRequest = getJsonRequest(request);

                    // building the POST request with the json body
                    final BaseRequest<RESPONSE> baseRequest =
                            new BaseRequest<RESPONSE>(
                                    Request.Method.POST,
                                    finalBaseUrl + endPoint,
                                    jsonRequest,
                                    new Response.Listener<RESPONSE>() {
                                        @Override
                                        public void onResponse(RESPONSE response) {
                                            // MacException and ResponseException thrown by
                                            // isMacValid are caught below and reported through
                                            // onError. They carry the reply's result, operation
                                            // id, timestamp and MAC.
                                            try {
                                                XPayLogger.logDebug("Received response from: " + finalBaseUrl + endPoint + ": " + response.toString());
                                                // The MAC is checked before anything else, so a
                                                // reply with a bad or missing MAC never reaches the
                                                // success or 3D Secure branches.
                                                if (isMacValid(response)) {
                                                    // A correctly signed reply can still report failure.
                                                    // In that case the server's own error object is
                                                    // forwarded unchanged.
                                                    if (!response.isSuccess()) {
                                                        apiResponseCallback.onError(new ApiErrorResponse(response.getResult(), response.getOperationId(), response.getTimeStamp(),
                                                                response.getMac(), response.getError()));
                                                    } else if (response instanceof ApiCreaNonceResponse) {
                                                        // Non-null, non-empty HTML means the server wants a
                                                        // 3D Secure step. The activity is started instead of
                                                        // calling the callback, so onSuccess is not called
                                                        // here for this reply.
                                                        if (((ApiCreaNonceResponse) response).getHtmlFromApi() != null && !((ApiCreaNonceResponse) response).getHtmlFromApi().equals("")) {
                                                            XPayLogger.logDebug("Start loading 3D secure page");
                                                            startActivity3DSHP(context, ((ApiCreaNonceResponse) response).getHtmlFromApi(), selectedEnvironment, ParcelUtils.HPCaller.API_CREA_NONCE);
                                                        } else {
                                                            apiResponseCallback.onSuccess(response);
                                                        }
                                                    } else if (response instanceof ApiCreaNonceVerificaCartaResponse) {
                                                        // Card-verification nonce replies follow the same
                                                        // rule but open the PrimiPagamenti variant of the
                                                        // activity.
                                                        if (((ApiCreaNonceVerificaCartaResponse) response).getHtmlFromApi() != null && !((ApiCreaNonceVerificaCartaResponse) response).getHtmlFromApi().equals("")) {
                                                            XPayLogger.logDebug("Start loading 3D secure page");
                                                            startActivity3DSPrimiPagementi(context, ((ApiCreaNonceVerificaCartaResponse) response).getHtmlFromApi(), selectedEnvironment, ParcelUtils.PrimiPagamentiCaller.API_CREA_NONCE_VERIFICA_CARTA);
                                                        } else {
                                                            apiResponseCallback.onSuccess(response);
                                                        }
                                                    } else if (response instanceof ApiCreaNoncePagamentoRicorrente3DSResponse) {
                                                        // Recurring-payment 3DS nonce replies open the
                                                        // Ricorrenze variant of the activity.
                                                        if (((ApiCreaNoncePagamentoRicorrente3DSResponse) response).getHtmlFromApi() != null && !((ApiCreaNoncePagamentoRicorrente3DSResponse) response).getHtmlFromApi().equals("")) {
                                                            XPayLogger.logDebug("Start loading 3D secure page");
                                                            startActivity3DSRicorrenze(context, ((ApiCreaNoncePagamentoRicorrente3DSResponse) response).getHtmlFromApi(), selectedEnvironment, ParcelUtils.RicorrenzeCaller.API_CREA_NONCE_PAGA_RICO_3DS);
                                                        } else {
                                                            apiResponseCallback.onSuccess(response);
                                                        }
                                                    } else if (response instanceof ApiCreaNoncePrimoPagamento3DSResponse) {
                                                        // Shares the PrimiPagamenti starter with the
                                                        // card-verification case. The caller value passed to
                                                        // it is what tells the two flows apart.
                                                        if (((ApiCreaNoncePrimoPagamento3DSResponse) response).getHtmlFromApi() != null && !((ApiCreaNoncePrimoPagamento3DSResponse) response).getHtmlFromApi().equals("")) {
                                                            XPayLogger.logDebug("Start loading 3D secure page");
                                                            startActivity3DSPrimiPagementi(context, ((ApiCreaNoncePrimoPagamento3DSResponse) response).getHtmlFromApi(), selectedEnvironment, ParcelUtils.PrimiPagamentiCaller.API_CREA_NONCE_PRIMO_PAGAMENTO_3DS);
                                                        } else {
                                                            apiResponseCallback.onSuccess(response);
                                                        }
                                                    } else {
                                                        // Every other reply type that passed the MAC check
                                                        // and reports success goes straight to onSuccess.
                                                        apiResponseCallback.onSuccess(response);
                                                    }
                                                } else {
                                                    // Reached when the received MAC differs from the
                                                    // computed one, or when the MAC is missing without a
                                                    // "50" or "99" error code. Both are reported with
                                                    // code "MAC_ERROR".
                                                    apiResponseCallback.onError(new ApiErrorResponse(response.getResult(), response.getOperationId(), response.getTimeStamp(),
                                                            response.getMac(), new Error("MAC_ERROR", "Mac non valido!")));
                                                }
                                            } catch (MacException e) {
                                                XPayLogger.logError("Error on MAC: " + e.getMessage());
                                                apiResponseCallback.onError(new ApiErrorResponse(response.getResult(), response.getOperationId(), response.getTimeStamp(),
                                                        response.getMac(), new Error("MAC_ERROR", e.getMessage())));
                                            } catch (ResponseException re) {
                                                XPayLogger.logError("Error on response: " + re.getMessage());
                                                // The error code here comes from the
                                                // ResponseException, which isMacValid fills with the
                                                // server's error code.
                                                apiResponseCallback.onError(new ApiErrorResponse(response.getResult(), response.getOperationId(), response.getTimeStamp(),
                                                        response.getMac(), new Error(re.getCode(), re.getMessage())));
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    String statusCode;
                                    // This message is kept for any HTTP status not listed below.
                                    // For example, a 403 reply yields code "403" with "Generic
                                    // error!".
                                    String errorMessage = "Generic error!";

                                    // A networkResponse is present only when the server actually
                                    // answered with an HTTP status.
                                    if (error.networkResponse != null) {
                                        if (error.networkResponse.statusCode == 500) {
                                            errorMessage = "Server error!";
                                        } else if (error.networkResponse.statusCode == 400) {
                                            errorMessage = "Bad request";
                                        } else if (error.networkResponse.statusCode == 401) {
                                            errorMessage = "Unauthorized";
                                        } else if (error.networkResponse.statusCode == 404) {
                                            errorMessage = "Not found";
                                        }

                                        // The real HTTP status is reported as the code even when
                                        // the message stays generic.
                                        statusCode = String.valueOf(error.networkResponse.statusCode);
                                    } else {
                                        // With no server reply, only an exact TimeoutError class
                                        // is mapped to 504, because getClass().equals does not
                                        // match subclasses.
                                        if (error.getClass().equals(TimeoutError.class)) {
                                            statusCode = String.valueOf(HttpURLConnection.HTTP_GATEWAY_TIMEOUT) /*504*/;
                                            errorMessage = "Gateway timeout!";
                                        } else {
                                            // Other failures without a reply, such as connection
                                            // errors, get code "0" and the generic message.
                                            statusCode = String.valueOf(0);
                                        }
                                    }

                                    XPayLogger.logError("Error on response from: " + error.getMessage());
                                    // This error carries only the code and message, with none of
                                    // the reply fields used in onResponse.
                                    apiResponseCallback.onError(new ApiErrorResponse(
                                            new Error(statusCode, errorMessage)));

                                }
                            }, cls) {
                                /**
                                 * Passing some request headers
                                 */
                                @Override
                                public Map<String, String> getHeaders() throws AuthFailureError {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("Content-Type", "application/json; charset=utf-8");
                                    // The User-agent value is the platform's http.agent system
                                    // property.
                                    params.put("User-agent", System.getProperty("http.agent"));

                                    return params;
                                }
                            };


                    // adding the timeout to the request
                    baseRequest.setRetryPolicy(new DefaultRetryPolicy(
                            timeout,
                            XPAY_MAX_RETRY,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    // performing the request
                    if (requestQueue == null) {
                        // The application context is used so the long-lived static queue does not
                        // keep the caller's Activity alive. Later calls reuse this queue
                        // regardless of the context they pass.
                        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
                    }
                    // add only enqueues the request, so doRequest returns before any listener
                    // runs. Volley's default queue delivers the listeners on the main thread.
                    requestQueue.add(baseRequest);
                    // getBody is called again only for logging. Arrays.toString prints the UTF-8
                    // bytes as a list of numbers, not as text.
                    XPayLogger.logDebug("Start sending request to " + finalBaseUrl + endPoint + ".\nBody: " + Arrays.toString(baseRequest.getBody()));

                } catch (MacException e) {
                    // Reached only when addMACToRequest finds XPay uninitialized or the secret key
                    // unset. In that case nothing is queued and onError is called synchronously.
                    XPayLogger.logError("Error on MAC: " + e.getMessage());
                    apiResponseCallback.onError(new ApiErrorResponse(new Error("MAC_ERROR", e.getMessage())));
                }
            }
        }.run();
    }

    /**
     * Adding the MAC code to the request based on the parameters
     *
     * @param request The request
     * @return true if it has done successfully, false otherwise
     * @throws MacException
     */
    private static <REQUEST extends ApiBaseRequest> boolean addMACToRequest(REQUEST request) throws MacException {
        // The MAC is computed over the request's own fields by XPay.macConfig and stored back on
        // the request before it is serialized.
        try {
            request.setMac(XPay.macConfig.getParametricMAC(request));
            return true;
        } catch (UnsupportedEncodingException e) {
            XPayLogger.logError(e.getMessage());
            return false;
        } catch (NullPointerException e) {
            if (XPay.macConfig == null) {
                throw new MacException("You need to initialize XPay with XPay(Context, SecretKey)");
            } else if (XPay.macConfig.getSecretKey() == null || XPay.macConfig.getSecretKey().equals("")) {
                throw new MacException("You need to set up the secret key");
            } else {
                return false;
            }
        }
    }

    /**
     * Checks if the received MAC is correct using the secret key
     *
     * @param response response received from api
     * @return true if valid MAC, false otherwise
     * @throws MacException if a problem with MAC occurs
     */
    public static <RESPONSE extends ApiFrontOfficeBaseResponse> boolean isMacValidFrontOffice(RESPONSE response) throws MacException {
        // Works like isMacValid but for front-office replies. A null received MAC returns false
        // without logging, and there is no error-code handling.
        try {
            String calculatedMAC = XPay.macConfig.getParametricMAC(response);

            if (response.getMac() != null) {
                if (response.getMac().equals(calculatedMAC)) {
                    return true;
                } else {
                    XPayLogger.logError("Invalid MAC.\nReceived MAC:" + response.getMac() + "\nCalculated MAC: " + calculatedMAC);
                }
            }
        } catch (UnsupportedEncodingException e) {
            XPayLogger.logError(e.getMessage());
        } catch (MacException e) {
            // A MacException from the MAC computation is rethrown with a setup message only when
            // the config or key is missing. Any other MacException ends in a false result.
            if (XPay.macConfig == null) {
                throw new MacException("You need to initialize XPay with XPay(Context, SecretKey)");
            } else if (XPay.macConfig.getSecretKey() == null || XPay.macConfig.getSecretKey().equals("")) {
                throw new MacException("You need to set up the secret key");
            }
        }
        return false;
    }

    /**
     * Checks if the received MAC is correct using the secret key
     *
     * @param response response received from api
     * @return true if valid MAC, false otherwise
     * @throws MacException if a problem with MAC occurs
     */
    public static <RESPONSE extends ApiBaseResponse> boolean isMacValid(RESPONSE response) throws MacException, ResponseException {
        try {
            String calculatedMAC = XPay.macConfig.getParametricMAC(response);

            // A received MAC of a single space is treated the same as a missing one.
            if (response.getMac() != null && !response.getMac().equals(" ")) {
                if (response.getMac().equals(calculatedMAC)) {
                    return true;
                } else {
                    XPayLogger.logError("Invalid MAC.\nReceived MAC:" + response.getMac() + "\nCalculated MAC: " + calculatedMAC);
                }
            } else {
                // Without a MAC, error codes "50" and "99" are raised as ResponseException, so
                // onResponse reports the server's code. For example, MAC " " with code "99" gives
                // onError with "99" and the server's message. Other codes fall through to false
                // and are reported as "MAC_ERROR".
                if (response.getError().getCode().equals("50") || response.getError().getCode().equals("99")) {
                    throw new ResponseException(response.getError().getCode(), response.getError().getMessage());
                }
            }
        } catch (UnsupportedEncodingException e) {
            XPayLogger.logError(e.getMessage());
        } catch (MacException e) {
            if (XPay.macConfig == null) {
                throw new MacException("You need to initialize XPay with XPay(Context, SecretKey)");
            } else if (XPay.macConfig.getSecretKey() == null || XPay.macConfig.getSecretKey().equals("")) {
                throw new MacException("You need to set up the secret key");
            }
        }
        // Reached on a MAC mismatch, on an encoding failure, or on an absent MAC with another
        // error code.
        return false;
    }

    /**
     * Util that converts the request to the right type (GSON)
     *
     * @param request the request object
     * @param <REQUEST> The request type/class
     * @return The string that represents the request
     */
    public static <REQUEST extends ApiBaseRequest> String getJsonRequest(REQUEST request) {
        String jsonRequest;
        // The request chooses its own serializer. Only DEFAULT is handled, using a plain Gson
        // instance, which by default leaves out null fields.
        switch (request.getCustomSerializer()) {
            case DEFAULT:
                final GsonBuilder builderDefault = new GsonBuilder();
                jsonRequest = builderDefault.create().toJson(request);
                break;
            default:
                // Any other serializer value produces an empty string, which getBody then sends as
                // an empty body.
                jsonRequest = "";
                break;
        }
        return jsonRequest;
    }

    /**
     * Util to start the 3D secure activity HostedPayments
     *
     * @param context             The context of the starting activity
     * @param html                The html to load in WebView
     * @param selectedEnvironment The selected environment (TEST, PRODUCTION)
     * @param caller              The caller class enum
     */
    private static void startActivity3DSHP(Context context, String html, EnvironmentUtils.Environment selectedEnvironment, ParcelUtils.HPCaller caller) {
        // No FLAG_ACTIVITY_NEW_TASK is added. Android requires an Activity context for
        // startActivity without that flag, so the context given to doRequest should be an
        // Activity.
        Intent activity3DSIntent = new Intent(context, Activity3DSecure.class);
        activity3DSIntent.putExtra("html", html);
        activity3DSIntent.putExtra("SELECTED_ENVIRONMENT", selectedEnvironment);
        // All three starters store their caller enum under the same "HP_CALLER" key, whatever its
        // type. Activity3DSecure tells the flows apart by the type of that value and by the key of
        // the host object.
        activity3DSIntent.putExtra("HP_CALLER", caller);
        // The static HostedPayments instance goes in under "ActivityHP", which is the key the 3D
        // Secure activity uses for this flow.
        activity3DSIntent.putExtra("ActivityHP", HostedPayments.hostedPayments);
        context.startActivity(activity3DSIntent);
    }

    /**
     * Util to start the 3D secure activity PrimiPagamenti
     *
     * @param context             The context of the starting activity
     * @param html                The html to load in WebView
     * @param selectedEnvironment The selected environment (TEST, PRODUCTION)
     * @param caller              The caller class enum
     */
    private static void startActivity3DSPrimiPagementi(Context context, String html, EnvironmentUtils.Environment selectedEnvironment, ParcelUtils.PrimiPagamentiCaller caller) {
        Intent activity3DSIntent = new Intent(context, Activity3DSecure.class);
        activity3DSIntent.putExtra("html", html);
        activity3DSIntent.putExtra("SELECTED_ENVIRONMENT", selectedEnvironment);
        activity3DSIntent.putExtra("HP_CALLER", caller);
        // Used by both the card-verification and first-payment 3DS flows. Only the caller value
        // differs between them.
        activity3DSIntent.putExtra("ActivityPrimiPagamenti", PrimiPagamentiRecurring.primiPagamentiRecurring);
        context.startActivity(activity3DSIntent);
    }

    /**
     * Util to start the 3D secure activity Ricorrenze
     *
     * @param context             The context of the starting activity
     * @param html                The html to load in WebView
     * @param selectedEnvironment The selected environment (TEST, PRODUCTION)
     * @param caller              The caller class enum
     */
    private static void startActivity3DSRicorrenze(Context context, String html, EnvironmentUtils.Environment selectedEnvironment, ParcelUtils.RicorrenzeCaller caller) {
        Intent activity3DSIntent = new Intent(context, Activity3DSecure.class);
        activity3DSIntent.putExtra("html", html);
        activity3DSIntent.putExtra("SELECTED_ENVIRONMENT", selectedEnvironment);
        activity3DSIntent.putExtra("HP_CALLER", caller);
        // The static Ricorrenze instance goes in under "ActivityRicorrenze" for the
        // recurring-payment flow.
        activity3DSIntent.putExtra("ActivityRicorrenze", Ricorrenze.ricorrenze);
        context.startActivity(activity3DSIntent);
    }


}

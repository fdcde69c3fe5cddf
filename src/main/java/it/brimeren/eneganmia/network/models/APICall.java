/*
 * Describes one remote service call: a service name, a Volley request method, three parameter
 * containers that subclasses fill in prepareRequest, and a parseResponse hook that subclasses
 * override to keep typed results. Callers need to call prepareRequest before reading the parameter
 * getters, because the containers are null until then.
 */
package it.brimeren.eneganmia.network.models;

import com.android.volley.Request;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class APICall {
    protected JSONArray jsonArrayParameters;
    protected JSONObject jsonObjectParameters;
    protected HashMap<String, String> parameters;
    private String serviceName;
    private int requestMethod;

    /**
     * Defaults the request method to Volley's GET.
     */
    public APICall(String serviceName) {
        this(serviceName, Request.Method.GET);
    }

    public APICall(String serviceName, int requestMethod) {
        this.serviceName = serviceName;
        this.requestMethod = requestMethod;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getRequestMethod() {
        return requestMethod;
    }

    /**
     * Replaces all three containers with new empty ones, so each override calls this first and
     * only then adds its own entries.
     */
    public void prepareRequest() throws JSONException {
        parameters = new HashMap<>();
        jsonObjectParameters = new JSONObject();
        jsonArrayParameters = new JSONArray();
    }

    public HashMap<String, String> getParameters() {
        return parameters;
    }

    public JSONObject getJsonObjectParameters() {
        return jsonObjectParameters;
    }

    public JSONArray getJsonArrayParameters() {
        return jsonArrayParameters;
    }

    public void parseResponse(JSONObject response) throws JSONException {

    }
}

package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;

import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.utils.Singletons;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "remove-facebook-id" service.
 * It removes the Facebook id linked to the user.
 */
public class UnlinkFacebookId extends APICall {


    public UnlinkFacebookId() {
        super("remove-facebook-id", Request.Method.POST);
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        // The token is read when the request is prepared, not at construction as in GetSIMs, so it
        // reflects the session current at that point.
        jsonObjectParameters.put("token", Singletons.getInstance().loginSession().getToken());
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
    }

}

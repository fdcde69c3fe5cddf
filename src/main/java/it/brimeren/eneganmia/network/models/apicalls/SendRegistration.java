/*
 * Starts a registration by POSTing the user's data to the "register" service and asks for
 * one-time-code confirmation. Nothing from the response is kept beyond what the base parsing does.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import com.android.volley.Request;
import com.facebook.AccessToken;

import it.brimeren.eneganmia.network.models.APICall;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to handle call to "register" service.
 * It receives user data to send to the server and begin the registration process.
 */
public class SendRegistration extends APICall {

    /**
     * Package-private so other classes in this package can refer to the service name.
     */
    static final String SERVICE_NAME = "register";

    private String firstName;
    private String lastName;
    private String clientCode;
    private String fiscalCode;
    private String mobile;
    private String email;
    private String password;


    /**
     * Every argument is stored as given; no check for null or empty values is made here.
     */
    public SendRegistration(String firstName, String lastName, String clientCode, String fiscalCode, String mobile, String email,
                            String password) {
        super(SERVICE_NAME, Request.Method.POST);
        this.firstName = firstName;
        this.lastName = lastName;
        this.clientCode = clientCode;
        this.fiscalCode = fiscalCode;
        this.mobile = mobile;
        this.email = email;
        this.password = password;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        jsonObjectParameters.put("NOME", firstName);
        jsonObjectParameters.put("COGNOME", lastName);
        jsonObjectParameters.put("COD_CLIENTE", clientCode);
        jsonObjectParameters.put("PIVA_CF", fiscalCode);
        jsonObjectParameters.put("CELLULARE", mobile);
        jsonObjectParameters.put("EMAIL", email);
        // The confirmation keys get the same values as the originals, so each request carries
        // matching email and password pairs.
        jsonObjectParameters.put("EMAIL_CONFIRM", email);
        jsonObjectParameters.put("PASSWORD", password);
        jsonObjectParameters.put("PASSWORD_CONFIRM", password);
        // "otp" selects confirmation by one-time code; SendRegistrationConfirmation sends the code
        // back under the same mode.
        jsonObjectParameters.put("CONFIRM_MODE", "otp");
        // The Facebook user id is added only while the SDK holds a current access token; otherwise
        // no FACEBOOK_ID key is sent.
        if (AccessToken.getCurrentAccessToken() != null)
            jsonObjectParameters.put("FACEBOOK_ID", AccessToken.getCurrentAccessToken().getUserId());
    }

    @Override
    public void parseResponse(JSONObject jsonObject) throws JSONException {
        super.parseResponse(jsonObject);
    }
}

/*
 * Keeps the signed-in user's session data and runs login as a chain of asynchronous calls: a POST
 * of credentials or a Facebook user id, then user info, then the point lists, then the
 * self-reading check. Each step starts only from the previous step's success callback. Status goes
 * from NotLogged to Logging to Logged, and any failing step sets it back to NotLogged and passes
 * its APIError to the caller's onFail. The login token is put on the given APIClient, while the
 * later steps use the client held by Singletons.
 */
package it.brimeren.eneganmia.network;

import android.content.Context;

import com.android.volley.Request;
import com.facebook.AccessToken;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.enums.ErrorCode;
import it.brimeren.eneganmia.enums.LoginStatus;
import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.SelfReadingEnablement;
import it.brimeren.eneganmia.models.TLC;
import it.brimeren.eneganmia.models.User;
import it.brimeren.eneganmia.network.interfaces.LoginProtocol;
import it.brimeren.eneganmia.network.interfaces.ManagerResponseHandler;
import it.brimeren.eneganmia.network.interfaces.ManagerResponseHandlerWithObject;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.CheckForSelfReading;
import it.brimeren.eneganmia.network.models.apicalls.GetPoint;
import it.brimeren.eneganmia.network.models.apicalls.GetUserInfo;
import it.brimeren.eneganmia.utils.AndroidUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends LoginProtocol without a type argument; login is the single entry point, and the private
 * load methods run only from its callbacks.
 */
public class LoginSession extends LoginProtocol {
    
    private String username;
    private String password;
    private String token;
    private String tokenGreenApes;
    private String ac_access_a;
    private String ac_access_b;
    private String alert;
    private User user;
    /**
     * The three lists start empty, but clearLoginData sets them to null, so callers may see
     * either.
     */
    private List<POD> pods = new ArrayList<>();
    private List<PDR> pdrs = new ArrayList<>();
    private List<TLC> tlcs = new ArrayList<>();
    private LoginStatus loginStatus = LoginStatus.NotLogged;
    private SelfReadingEnablement selfReadingEnablement = null;
    /**
     * Set only through its setter and 0 by default; clearLoginData leaves it and
     * selectedPhoneNumber unchanged.
     */
    private int simCount;
    private String selectedPhoneNumber = null;
    
    @Override
    public void login (final APIClient apiClient, final ManagerResponseHandler loginSessionHandler, final Context context) {
        
        // Set before the credential check so a caller reading getLoginStatus sees a login in
        // progress; every failure path below resets it.
        loginStatus = LoginStatus.Logging;
        
        // Login goes ahead when a Facebook access token exists or when both username and password
        // are non-empty; e.g. no token, a username and a null password fails here with no network
        // call, and onFail runs before login returns.
        if ((AccessToken.getCurrentAccessToken() == null && !this.hasCredentials())) {
            APIError invalidUserMessage = new APIError(context.getString(R.string.error_no_username_or_password),
                    ErrorCode.ErrorGenericError.getErrorCode());
            loginStatus = LoginStatus.NotLogged;
            loginSessionHandler.onFail(new APIError(invalidUserMessage.getMessage(), ErrorCode.ErrorGenericError.getErrorCode()));
            
        } else {
            
            String signinPath = context.getString(R.string.api_filename) + context.getString(R.string.url_login);
            
            JSONObject paramsToSend = new JSONObject();
            
            try {
                
                // With a Facebook token the user id is sent, and any stored username and password
                // are added too, so one request can carry both.
                if (AccessToken.getCurrentAccessToken() != null) {
                    paramsToSend.putOpt("fbid", AccessToken.getCurrentAccessToken().getUserId());
                }
                
                // StringUtils.isEmpty skips only null and empty values, so a whitespace-only
                // username is still sent, trimmed to an empty string.
                if (!StringUtils.isEmpty(username)) {
                    paramsToSend.putOpt("username", StringUtils.trim(username));
                }
                
                if (!StringUtils.isEmpty(password)) {
                    // The password is trimmed and then hashed with AndroidUtils.md5, and only the
                    // hash is sent; the stored field keeps the plain value.
                    paramsToSend.putOpt("password", AndroidUtils.md5(StringUtils.trim(password)));
                }
            } catch (JSONException e) {
                // A JSONException here is only printed, and the request is still sent with the
                // fields added so far.
                e.printStackTrace();
            }
            
            apiClient.doExplicitRequestForPath(signinPath,
                    new ManagerResponseHandlerWithObject<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) throws JSONException {
                            // A missing output, token, token_ga or ac_access key throws
                            // JSONException out of onSuccess before loadUser runs, so the status
                            // is not changed here.
                            JSONObject output = data.getJSONObject("output");
                            token = output.getString("token");
                            // optString gives an empty string when alert is absent, so alert is
                            // not null after a successful response.
                            alert = output.optString("alert");
                            
                            /*
                             * I setto il token del login come token da reinserire nelle richieste successive
                             */
                            HashMap<String, String> additionalParams = new HashMap<>();
                            additionalParams.put("token", token);
                            // Set before the remaining keys are parsed, so the client carries the
                            // token even if a later getString throws.
                            apiClient.setAdditionalParameters(additionalParams);
                            
                            tokenGreenApes = output.getString("token_ga");
                            ac_access_a = output.getJSONObject("ac_access").getString("a");
                            ac_access_b = output.getJSONObject("ac_access").getString("b");
                            
                            // Success is not reported yet; the handler hears back only at the end
                            // of the chain or from a failing step.
                            loadUser(loginSessionHandler);
                        }
                        
                        @Override
                        public void onFail(APIError error) {
                            loginStatus = LoginStatus.NotLogged;
                            loginSessionHandler.onFail(error);
                        }
                    }, Request.Method.POST, paramsToSend);
        }
    }
    
    /**
     * Second step: fetches user info through the API client held by Singletons and, on success,
     * moves on to the points.
     */
    private void loadUser(ManagerResponseHandler loginSessionHandler) {
        GetUserInfo callGetUserInfo = new GetUserInfo();
        Singletons.getInstance().getApiClient().executeAPICall(callGetUserInfo, (call, error) -> {
            if (error == null) {
                GetUserInfo userGetted = (GetUserInfo) call;
                User user = userGetted.getUser();
                // Stored through the session held by Singletons; setUser also replaces username
                // with the user's client code.
                Singletons.getInstance().loginSession().setUser(user);
                loadPODSandPDRS(loginSessionHandler);
            } else {
                loginStatus = LoginStatus.NotLogged;
                loginSessionHandler.onFail(error);
            }
        });
    }
    
    private void loadPODSandPDRS(ManagerResponseHandler loginSessionHandler) {
        GetPoint callGetPOD = new GetPoint();
        Singletons.getInstance().getApiClient().executeAPICall(callGetPOD, (call, error) -> {
            if (error == null) {
                GetPoint getPoint = (GetPoint) call;
                // A null list in the response keeps the current value, which is the initial empty
                // list, or null after clearLoginData.
                if (getPoint.getPods() != null) {
                    pods = getPoint.getPods();
                }
                if (getPoint.getPdrs() != null) {
                    pdrs = getPoint.getPdrs();
                }
                if (getPoint.getTlcs() != null) {
                    tlcs = getPoint.getTlcs();
                }
                loadSelfReadingEnablement(loginSessionHandler);
            } else {
                loginStatus = LoginStatus.NotLogged;
                loginSessionHandler.onFail(error);
            }
        });
    }
    
    /**
     * Last step: only its success marks the session Logged and calls the handler's onSuccess.
     */
    private void loadSelfReadingEnablement(ManagerResponseHandler loginSessionHandler) {
        CheckForSelfReading checkForSelfReading = new CheckForSelfReading();
        Singletons.getInstance().getApiClient().executeAPICall(checkForSelfReading, (call, error) -> {
            if (error == null) {
                selfReadingEnablement = checkForSelfReading.getSelfReadingEnablement();
                loginStatus = LoginStatus.Logged;
                loginSessionHandler.onSuccess();
            } else {
                loginStatus = LoginStatus.NotLogged;
                loginSessionHandler.onFail(error);
            }
        });
    }
    
    public String getUsername () {
        return username;
    }
    
    public void setUsername (String username) {
        this.username = username;
    }
    
    public String getPassword () {
        return password;
    }
    
    public void setPassword (String password) {
        this.password = password;
    }
    
    public String getTokenGreenApes () {
        return tokenGreenApes;
    }
    
    public User getUser () {
        return user;
    }
    
    /**
     * A non-null user overwrites username with its client code; a null user clears user but leaves
     * username as it is, and the password is never touched.
     */
    public void setUser (User user) {
        this.user = user;
        if (user != null) {
            this.username = user.getCodeClient();
        }
    }
    
    public List<POD> getPods () {
        return pods;
    }
    
    public void setPods (List<POD> pods) {
        this.pods = pods;
    }
    
    public List<PDR> getPdrs () {
        return pdrs;
    }
    
    public void setPdrs (List<PDR> pdrs) {
        this.pdrs = pdrs;
    }
    
    /**
     * True only when both fields are non-null and non-empty; nothing is trimmed here, so a single
     * space counts as a value.
     */
    public boolean hasCredentials () {
        return username != null && !username.isEmpty() && password != null && !password.isEmpty();
    }
    
    public boolean isLogged () {
        return loginStatus == LoginStatus.Logged;
    }
    
    public LoginStatus getLoginStatus () {
        return loginStatus;
    }
    
    /**
     * Resets everything the login chain fills, setting the lists to null rather than empty; it
     * does not touch the APIClient's additional parameters, simCount or selectedPhoneNumber.
     */
    public void clearLoginData () {
        password = null;
        username = null;
        token = null;
        tokenGreenApes = null;
        user = null;
        pods = null;
        pdrs = null;
        tlcs = null;
        alert = null;
        ac_access_a = null;
        ac_access_b = null;
        selfReadingEnablement = null;
        loginStatus = LoginStatus.NotLogged;
    }
    
    public String getToken () {
        return token;
    }
    
    public String getAlert () {
        return alert;
    }
    
    public String getAc_access_a () {
        return ac_access_a;
    }
    
    public String getAc_access_b () {
        return ac_access_b;
    }
    
    public List<TLC> getTlcs () {
        return tlcs;
    }
    
    public void setTlcs (List<TLC> tlcs) {
        this.tlcs = tlcs;
    }
    
    public SelfReadingEnablement getSelfReadingEnablement () {
        return selfReadingEnablement;
    }
    
    public int getSimCount () {
        return simCount;
    }
    
    public void setSimCount (int simCount) {
        this.simCount = simCount;
    }
    
    public String getSelectedPhoneNumber () {
        return selectedPhoneNumber;
    }
    
    public void setSelectedPhoneNumber (String selectedPhoneNumber) {
        this.selectedPhoneNumber = selectedPhoneNumber;
    }
}

/*
 * Holds one process-wide APIClient and LoginSession, built by init from a Context, and mirrors the
 * session's username and password into the private "login_session" preferences. init must run
 * before getInstance, which returns null until then. A second init replaces the instance and reads
 * the saved pair again. saveLoginSession writes the current pair. deleteLoginSession clears the
 * session, the client's extra parameters and the stored file together.
 */
package it.brimeren.eneganmia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import it.brimeren.eneganmia.network.APIClient;
import it.brimeren.eneganmia.network.LoginSession;

import java.util.HashMap;

public class Singletons {

    public static String nexiEnvironment;
    public static String nexiSecretKey;
    public static String nexiAlias;
    public static String termCondURL;

    private static Singletons instance;

    private final APIClient apiClient;
    private final LoginSession loginSession = new LoginSession();
    private final SharedPreferences preferences;

    private Singletons(Context context) {
        apiClient = new APIClient(context);
        preferences = context.getSharedPreferences("login_session", Context.MODE_PRIVATE);
        // Restores the saved pair. Both values are null when nothing was saved, so a first start
        // begins with an empty session.
        loginSession.setUsername(preferences.getString("username", null));
        loginSession.setPassword(preferences.getString("password", null));
    }

    public static void init(Context context) {
        instance = new Singletons(context);
    }

    public static Singletons getInstance() {
        return instance;
    }

    public APIClient getApiClient() {
        return apiClient;
    }

    public LoginSession loginSession() {
        return loginSession;
    }

    public void saveLoginSession() {
        preferences.edit()
                .putString("username", loginSession.getUsername())
                .putString("password", loginSession.getPassword())
                .apply();
    }

    public void deleteLoginSession() {
        loginSession.clearLoginData();
        apiClient.setAdditionalParameters(new HashMap<>());
        preferences.edit().clear().apply();
    }
}

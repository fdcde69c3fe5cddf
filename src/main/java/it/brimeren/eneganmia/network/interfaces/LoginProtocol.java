/*
 * Base type for login strategies; login gets the API client, a result handler and an Android
 * context.
 */
package it.brimeren.eneganmia.network.interfaces;

import android.content.Context;

import it.brimeren.eneganmia.network.APIClient;

public abstract class LoginProtocol<T> {
    
    public abstract void login(APIClient apiClient, ManagerResponseHandler loginSessionHandler, Context context);
}

/*
 * Logs the messaging token at debug level; the context goes unused and nothing is sent.
 */
package it.brimeren.eneganmia.network;

import android.content.Context;
import android.util.Log;

public class FirebaseInstance {

    public void sendRegistrationToServer(String token, Context context) {
        Log.d("FirebaseInstance", "FCM token: " + token);
    }
}

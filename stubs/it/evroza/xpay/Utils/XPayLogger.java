// Stand-in for the XPay SDK class it.evroza.xpay.Utils.XPayLogger.
package it.evroza.xpay.Utils;

import android.util.Log;

public final class XPayLogger {

    private static final String TAG = "XPay";

    public static void logDebug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}

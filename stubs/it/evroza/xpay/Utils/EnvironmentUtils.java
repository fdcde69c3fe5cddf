// Stand-in for the XPay SDK class it.evroza.xpay.Utils.EnvironmentUtils.
package it.evroza.xpay.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import it.evroza.xpay.R;

import java.io.File;

public final class EnvironmentUtils {

    public enum Environment { TEST, PRODUCTION }

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su",
            "/system/app/Superuser.apk"};
    private static final String[] ROOT_PACKAGES = {"com.topjohnwu.magisk", "eu.chainfire.supersu",
            "com.noshufou.android.su", "com.koushikdutta.superuser", "com.thirdparty.superuser"};

    public static boolean isStringLong(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String getBaseDomain(Context context, Environment environment) {
        return context.getString(environment == Environment.PRODUCTION ? R.string.xpay_url_production : R.string.xpay_url_test);
    }

    public static boolean isDeviceRooted(Context context) {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String name : ROOT_PACKAGES) {
            try {
                packageManager.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}

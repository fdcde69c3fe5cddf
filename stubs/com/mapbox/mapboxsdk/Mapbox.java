// Stand-in for com.mapbox.mapboxsdk:mapbox-android-sdk (a dependency is not served and it needs
// Android-only native code): the SDK's entry point, which keeps the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox INSTANCE;

    private String mAccessToken;

    private Mapbox(String accessToken) {
        mAccessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (INSTANCE == null) {
            INSTANCE = new Mapbox(accessToken);
        } else {
            INSTANCE.mAccessToken = accessToken;
        }
        return INSTANCE;
    }
}

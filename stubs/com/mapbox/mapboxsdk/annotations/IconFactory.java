// Stand-in for com.mapbox.mapboxsdk:mapbox-android-sdk (a dependency is not served and it needs
// Android-only native code): makes marker icons from bitmaps.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;

public final class IconFactory {

    private static IconFactory INSTANCE;

    private IconFactory() {
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new IconFactory();
        }
        return INSTANCE;
    }

    public Icon fromBitmap(Bitmap bitmap) {
        return new Icon(bitmap);
    }
}

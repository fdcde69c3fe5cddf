// Stand-in for com.mapbox.mapboxsdk:mapbox-android-sdk (a dependency is not served and it needs
// Android-only native code): told when the map is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}

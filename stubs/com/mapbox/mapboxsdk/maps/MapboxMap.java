// Stand-in for com.mapbox.mapboxsdk:mapbox-android-sdk (a dependency is not served and it needs
// Android-only native code): the map of a MapView: its markers and camera, shown by the view.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    private final MapView mMapView;
    final List<MarkerOptions> mMarkers = new ArrayList<>();
    CameraPosition mCameraPosition;

    MapboxMap(MapView mapView) {
        mMapView = mapView;
    }

    public void addMarker(MarkerOptions markerOptions) {
        mMarkers.add(markerOptions);
        mMapView.postInvalidate();
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        mCameraPosition = cameraPosition;
        mMapView.postInvalidate();
    }
}

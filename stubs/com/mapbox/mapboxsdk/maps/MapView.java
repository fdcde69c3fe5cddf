// Stand-in for com.mapbox.mapboxsdk:mapbox-android-sdk (a dependency is not served and it needs
// Android-only native code): a view that draws a plain grid with the camera target at its centre
// (its coordinates written at the bottom) and each marker's icon and title where it lies, at a fixed
// zoom. The map is handed to getMapAsync callbacks on the main thread once onCreate has run.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapView extends FrameLayout {

    private static final double ZOOM = 14;

    private final MapboxMap mMap = new MapboxMap(this);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> mPending = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mCreated;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the SDK, which throws if Mapbox.getInstance has not run before a MapView is made,
        // this needs no prior setup.
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        mCreated = true;
        for (OnMapReadyCallback callback : mPending) {
            callback.onMapReady(mMap);
        }
        mPending.clear();
    }

    // The stand-in holds nothing that the rest of the lifecycle would start or free.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mHandler.post(() -> {
            if (mCreated) {
                callback.onMapReady(mMap);
            } else {
                mPending.add(callback);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(Color.rgb(0xDD, 0xE8, 0xD0));
        mPaint.setColor(Color.rgb(0xC2, 0xD0, 0xB2));
        mPaint.setStrokeWidth(density);
        for (float x = width / 2f % (32 * density); x < width; x += 32 * density) {
            canvas.drawLine(x, 0, x, height, mPaint);
        }
        for (float y = height / 2f % (32 * density); y < height; y += 32 * density) {
            canvas.drawLine(0, y, width, y, mPaint);
        }
        LatLng target = mMap.mCameraPosition != null && mMap.mCameraPosition.target != null
                ? mMap.mCameraPosition.target : new LatLng(0, 0);
        // Points sit on a flat grid at 256 × 2^14 / 360 × density pixels per degree, about 11651
        // per degree per density unit on both axes, while the SDK projects latitude with Web
        // Mercator, so north–south spacing here differs away from the equator.
        double scale = 256 * Math.pow(2, ZOOM) / 360 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * density);
        for (MarkerOptions marker : mMap.mMarkers) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (width / 2f + (marker.getPosition().getLongitude() - target.getLongitude()) * scale);
            float y = (float) (height / 2f - (marker.getPosition().getLatitude() - target.getLatitude()) * scale);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null && !icon.isRecycled()) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                mPaint.setColor(Color.rgb(0xC6, 0x28, 0x28));
                canvas.drawCircle(x, y - 8 * density, 8 * density, mPaint);
            }
            if (marker.getTitle() != null) {
                mPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
                canvas.drawText(marker.getTitle(), x, y + 18 * density, mPaint);
            }
        }
        if (mMap.mCameraPosition != null) {
            String text = String.format(Locale.ITALY, "%.5f, %.5f", target.getLatitude(), target.getLongitude());
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setTextSize(12 * density);
            mPaint.setColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
            canvas.drawRect(0, height - 22 * density, mPaint.measureText(text) + 12 * density, height, mPaint);
            mPaint.setColor(Color.rgb(0x21, 0x21, 0x21));
            canvas.drawText(text, 6 * density, height - 7 * density, mPaint);
        }
    }
}

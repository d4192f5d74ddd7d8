/*
 * Stand-in for Google Play services maps' MapView (com.google.android.gms.maps), which is not served
 * in a support-library form: an empty view holding one GoogleMap stand-in (a renderer, so nothing is
 * drawn), which it hands to getMapAsync's callback from the main thread's queue.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap mMap = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // The callback is posted even if onCreate was never forwarded, while the real view builds
        // its map in onCreate and waits for it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mMap);
            }
        });
    }

    /** Nothing to restore: the stand-in keeps no drawing state. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing to resume: the stand-in draws nothing. */
    public void onResume() {
    }

    /** Nothing to pause: the stand-in draws nothing. */
    public void onPause() {
    }

    /** Nothing to release: the stand-in holds no drawing resources. */
    public void onDestroy() {
    }
}

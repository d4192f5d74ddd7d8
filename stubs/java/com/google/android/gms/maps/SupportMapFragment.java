/*
 * Stand-in for Google Play services maps' SupportMapFragment (com.google.android.gms.maps), which is
 * not served in a support-library form: a support-library fragment with an empty view, holding one
 * GoogleMap stand-in (a renderer, so nothing is drawn) that it hands to getMapAsync's callback from
 * the main thread's queue.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        // The callback is posted even before the fragment is added or its view is made, while the
        // real fragment waits until its map exists.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mMap);
            }
        });
    }
}

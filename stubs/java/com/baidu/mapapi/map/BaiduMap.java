/*
 * Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map), which is not served. A map is a
 * renderer, so this one draws nothing: it keeps the map status, the overlays and the listeners, and
 * when the code changes the status it calls the status listener back from the main thread's queue,
 * as the real map does while and after it animates.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class BaiduMap {

    public interface OnMapStatusChangeListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> mOverlays = new ArrayList<>();
    private MapStatus mMapStatus = new MapStatus(new LatLng(0, 0), 12f);
    private OnMapStatusChangeListener mOnMapStatusChangeListener;
    private OnMarkerClickListener mOnMarkerClickListener;

    BaiduMap() {
    }

    /**
     * A status without a target keeps the current one.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        final MapStatus from = mMapStatus;
        final MapStatus to = update.status.target != null ? update.status : new MapStatus(from.target, update.status.zoom);
        mMapStatus = to;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnMapStatusChangeListener != null) {
                    mOnMapStatusChangeListener.onMapStatusChangeStart(from, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
                    // The status listener is told once, with the final status, unlike the real
                    // map, which calls onMapStatusChange again and again while the camera moves.
                    mOnMapStatusChangeListener.onMapStatusChange(to);
                    mOnMapStatusChangeListener.onMapStatusChangeFinish(to);
                }
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(mOverlays);
        mOverlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> overlays = new ArrayList<>();
        for (OverlayOptions option : options) {
            overlays.add(addOverlay(option));
        }
        return overlays;
    }

    public void clear() {
        mOverlays.clear();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mOnMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        // The listener is only stored: nothing here ever calls it, unlike the real map, which
        // calls it when a marker is tapped.
        mOnMarkerClickListener = listener;
    }

    /** Drops what the map holds and the callbacks not yet made. */
    void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mOverlays.clear();
        mOnMapStatusChangeListener = null;
        mOnMarkerClickListener = null;
    }
}

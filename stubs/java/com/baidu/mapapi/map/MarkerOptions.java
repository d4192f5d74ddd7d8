/*
 * Stand-in for the Baidu map SDK's MarkerOptions (com.baidu.mapapi.map), which is not served.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

public final class MarkerOptions extends OverlayOptions {

    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** The icon is only drawn, and nothing is. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    @Override
    Overlay createOverlay(Collection<Overlay> map) {
        return new Marker(this, map);
    }
}

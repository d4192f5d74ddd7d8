/*
 * Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map), which is not served: a marker the
 * BaiduMap stand-in keeps (nothing is drawn).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

public final class Marker extends Overlay {

    private final LatLng mPosition;
    private final String mTitle;

    Marker(MarkerOptions options, Collection<Overlay> map) {
        super(map);
        mPosition = options.position;
        mTitle = options.title;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }
}

/*
 * Stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map), which is not served: something the
 * BaiduMap stand-in keeps on the map (nothing is drawn).
 */
package com.baidu.mapapi.map;

import java.util.Collection;

public abstract class Overlay {

    private final Collection<Overlay> mMap;

    Overlay(Collection<Overlay> map) {
        mMap = map;
    }

    public void remove() {
        mMap.remove(this);
    }
}

/*
 * Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map), which is not served: what a
 * new overlay starts with.
 */
package com.baidu.mapapi.map;

import java.util.Collection;

public abstract class OverlayOptions {

    /**
     * @param map the overlays of the map that will hold it
     */
    abstract Overlay createOverlay(Collection<Overlay> map);
}

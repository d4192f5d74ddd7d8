/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi.map), which is not served: the
 * status a map change goes to.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}

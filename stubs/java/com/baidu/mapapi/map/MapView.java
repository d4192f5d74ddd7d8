/*
 * Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), which is not served: an empty view
 * holding one BaiduMap stand-in (a renderer, so nothing is drawn).
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /** Nothing to show or hide: the stand-in draws no controls. */
    public void showZoomControls(boolean show) {
    }

    /** Nothing to resume: the stand-in draws nothing. */
    public void onResume() {
    }

    /** Nothing to pause: the stand-in draws nothing. */
    public void onPause() {
    }

    public void onDestroy() {
        mMap.destroy();
    }
}

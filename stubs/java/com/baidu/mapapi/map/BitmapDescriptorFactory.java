/*
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory (com.baidu.mapapi.map), which is not
 * served.
 */
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromView(View view) {
        // The view is ignored and the descriptor holds no image, unlike the real factory, which
        // draws the view into a bitmap.
        return new BitmapDescriptor();
    }
}

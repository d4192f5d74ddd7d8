/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map), which is not served: a
 * marker's image, kept as the view it is made from (nothing is drawn).
 */
package com.baidu.mapapi.map;

import android.view.View;

public final class BitmapDescriptor {

    private final View mView;

    BitmapDescriptor(View view) {
        mView = view;
    }

    public View getView() {
        return mView;
    }
}

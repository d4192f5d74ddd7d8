/*
 * Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi), which is not served: the app
 * calls initialize once with its Application, which BMapManager then hands out.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        // Only the application context is kept, unlike the real initializer, which also loads the
        // SDK's native code and checks the app key.
        BMapManager.sContext = context.getApplicationContext();
    }
}

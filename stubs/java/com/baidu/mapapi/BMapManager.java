/*
 * Stand-in for the Baidu map SDK's BMapManager (com.baidu.mapapi), which is not served: the
 * application context given to SDKInitializer.initialize.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    static Context sContext;

    public static Context getContext() {
        return sContext;
    }
}

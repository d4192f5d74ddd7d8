/*
 * Global state for the cloud module: the application context, a Handler, an optional host and a
 * log flag, kept in static fields that other classes in the package read. initialize sets them.
 * The context and Handler are set only on the first call, and later calls keep them. The host is
 * replaced on any call with a non-blank host, and logging is reset to off each time.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import android.content.Context;
import android.os.Handler;

/**
 * 云服务的全局配置，需在主线程中调用 {@link #initialize} 进行初始化。
 */
public class CloudConfig {

    static String sApplicationHost;
    static Context sContext;
    static Handler sHandler;
    private static boolean sLogEnable;

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, String host) {
        CloudConfig.setApplicationContext(context);
        CloudConfig.setApplicationHandler();
        CloudConfig.setApplicationHost(host);
        CloudConfig.enableLog(false);
    }

    private static void setApplicationContext(Context context) {
        if (sContext != null) {
            return;
        }
        if (context == null) {
            throw new IllegalStateException("Context is a necessary when call CardiorayCloud.initialize.");
        }
        sContext = context;
    }

    private static void setApplicationHandler() {
        if (sHandler != null) {
            return;
        }
        if (!CloudUtils.isMainThread()) {
            throw new IllegalStateException("Please call CardiorayCloud.initialize in main thread.");
        }
        if (sHandler == null) {
            // A no-argument Handler binds to the calling thread's Looper, which is why the
            // main-thread check comes first.
            sHandler = new Handler();
        }
    }

    private static void setApplicationHost(String host) {
        if (!CloudUtils.isBlankString(host)) {
            sApplicationHost = CloudUtils.formatUrl(host);
        }
    }

    public static void enableLog(boolean enable) {
        sLogEnable = enable;
    }

    public static boolean isLogEnable() {
        return sLogEnable;
    }
}

/*
 * Stand-in for utilcode's Utils (com.blankj.utilcode.util), which is served only in an AndroidX
 * form: finds the running Application for the other utilities, which take no Context.
 */
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {

    private Utils() {
    }

    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}

/*
 * Keeps the last toast in a static field and cancels it before showing the next. Each toast is
 * built on the application context, so no activity is held.
 */
package com.galrotia.carrental.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts; a new toast replaces the one still on screen.
 */
public class ToastUtil {
    private static Toast sToast;

    public static void showToast(Context context, String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}

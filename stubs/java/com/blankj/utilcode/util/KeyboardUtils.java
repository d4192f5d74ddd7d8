/*
 * Stand-in for utilcode's KeyboardUtils (com.blankj.utilcode.util), which is served only in an
 * AndroidX form: shows and hides the soft keyboard through Android's InputMethodManager.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(Activity activity) {
        InputMethodManager manager = getManager(activity);
        if (manager != null) {
            manager.showSoftInput(getFocusedView(activity), InputMethodManager.SHOW_FORCED);
        }
    }

    public static void hideSoftInput(Activity activity) {
        InputMethodManager manager = getManager(activity);
        if (manager != null) {
            manager.hideSoftInputFromWindow(getFocusedView(activity).getWindowToken(), 0);
        }
    }

    /**
     * The input method manager keeps the last focused views of a window; those of a finished
     * activity are let go so the activity can be collected. Fields a platform version lacks are
     * skipped.
     */
    public static void fixSoftInputLeaks(Activity activity) {
        InputMethodManager manager = getManager(activity);
        if (manager == null) {
            return;
        }
        // Only these three fields are cleared, unlike utilcode, which also clears mCurRootView.
        for (String name : new String[]{"mLastSrvView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(manager);
                if (view instanceof View && ((View) view).getContext() == activity) {
                    field.set(manager, null);
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // not held under this name on this platform version
            }
        }
    }

    private static InputMethodManager getManager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static View getFocusedView(Activity activity) {
        View view = activity.getCurrentFocus();
        return view != null ? view : activity.getWindow().getDecorView();
    }
}

/*
 * Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api). Push is an outside
 * service that can't be had: this plain stand-in keeps the alias the app gives its user, in the
 * app's preferences ("jpush", key "alias"), and pushes nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static final String PREFERENCES = "jpush";
    private static final String KEY_ALIAS = "alias";

    /**
     * Ignores sequence and only stores the alias locally; JPush registers it with its servers.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().remove(KEY_ALIAS).apply();
    }
}

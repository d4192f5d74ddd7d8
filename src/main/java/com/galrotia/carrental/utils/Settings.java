/*
 * A static wrapper over one private SharedPreferences file, reading and writing typed values by
 * key, plus a remembered-login flag. init must be given a Context before any other call, because
 * every method opens the file through sContext. After destroy, the same calls throw
 * NullPointerException until init runs again. Writes use apply, so the value in memory changes at
 * once and the disk write happens in the background.
 */
package com.galrotia.carrental.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Settings {

    private static final String FNAME = "SharedPreferencesSettings";
    private static final String REMEMBER_USER = "REMEMBER_USER";

    private static Context sContext;
    /**
     * Stored dates keep second precision, so any milliseconds are lost on the way through.
     */
    private static SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public static void init(Context context) {
        sContext = context;
    }

    public static void destroy() {
        sContext = null;
    }

    public static void set(String key, String value) {
        SharedPreferences.Editor editor = sContext
                .getSharedPreferences(FNAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        SharedPreferences settings = sContext.getSharedPreferences(
                FNAME, Context.MODE_PRIVATE);
        // A missing key reads as "", a missing boolean as false and a missing number as 0, so
        // callers cannot tell an absent key from a stored default.
        return settings.getString(key, "");
    }

    public static void set(String key, boolean value) {
        SharedPreferences.Editor editor = sContext
                .getSharedPreferences(FNAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        SharedPreferences settings = sContext.getSharedPreferences(FNAME,
                Context.MODE_PRIVATE);
        return settings.getBoolean(key, false);
    }

    public static void set(String key, long value) {
        SharedPreferences.Editor editor = sContext
                .getSharedPreferences(FNAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(String key) {
        SharedPreferences settings = sContext.getSharedPreferences(FNAME,
                Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException when a key holds another type. For example,
        // an int saved with set(key, 5) and read through getLong throws.
        return settings.getLong(key, 0);
    }

    public static void set(String key, int value) {
        SharedPreferences.Editor editor = sContext
                .getSharedPreferences(FNAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key) {
        SharedPreferences settings = sContext.getSharedPreferences(FNAME,
                Context.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }

    public static void set(String key, float value) {
        SharedPreferences.Editor editor = sContext
                .getSharedPreferences(FNAME, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(String key) {
        SharedPreferences settings = sContext.getSharedPreferences(FNAME,
                Context.MODE_PRIVATE);
        return settings.getFloat(key, 0);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = sContext
                .getSharedPreferences(FNAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    public static void clear() {
        SharedPreferences.Editor editor = sContext
                .getSharedPreferences(FNAME, Context.MODE_PRIVATE).edit();
        // Removes every key in the file, including the remembered-login flag.
        editor.clear();
        editor.apply();
    }

    public static void set(String key, Date value) {
        // A null date is ignored and any earlier value under the key stays; use remove to clear
        // it.
        if (value == null) return;
        set(key, sFormat.format(value));
    }

    /**
     * Returns null when the key is missing or empty, or when the stored text does not match the
     * format, such as plain text saved through set(String, String).
     */
    public static Date getDate(String key) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                return sFormat.parse(value);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void setRememberLogin(boolean isRemember) {
        Settings.set(REMEMBER_USER, isRemember);
    }

    public static boolean isRememberLogin() {
        return Settings.getBoolean(REMEMBER_USER);
    }

    /**
     * After this call, isRememberLogin reads false, the default for a missing boolean.
     */
    public static void removeRememberLogin(){
        Settings.remove(REMEMBER_USER);
    }

}

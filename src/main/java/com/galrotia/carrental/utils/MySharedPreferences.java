/*
 * Wraps one private preferences file. Each put opens its own editor and commits at once. The
 * getters supply fixed defaults (null, 0, false), so only the one-argument string getter can tell
 * a missing key apart, since 0 and false may also be stored values.
 */
package com.galrotia.carrental.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The house listing wizard's answers, kept in their own preferences file so each step can read
 * what the earlier steps stored (the "step" key holds the last step reached).
 */
public class MySharedPreferences {
    private static final String FNAME = "HouseRegisterPreferences";

    private final SharedPreferences mPreferences;

    public MySharedPreferences(Context context) {
        mPreferences = context.getSharedPreferences(FNAME, Context.MODE_PRIVATE);
    }

    public void putStringAndCommit(String key, String value) {
        // commit writes synchronously and its boolean result is not used; storing several answers
        // this way means one write per key.
        mPreferences.edit().putString(key, value).commit();
    }

    public void putIntAndCommit(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }

    public void putBooleanAndCommit(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Null when the key was never stored.
     */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    /**
     * 0 when the key was never stored.
     */
    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    /**
     * False when the key was never stored.
     */
    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }
}

/*
 * One timestamp is shared by every caller, so a tap on any button less than a second after a tap
 * on another button also counts as fast.
 */
package com.galrotia.carrental.utils;

/**
 * Drops repeated taps that come too close together.
 */
public class ButtonUtils {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long sLastClickTime;

    /**
     * True when the previous tap was less than a second ago; the time of this tap is kept either
     * way.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - sLastClickTime < MIN_CLICK_INTERVAL;
        sLastClickTime = now;
        return fast;
    }
}

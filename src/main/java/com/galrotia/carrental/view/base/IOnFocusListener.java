package com.galrotia.carrental.view.base;

/**
 * Lets a component receive window focus changes.
 */
public interface IOnFocusListener {

    /**
     * Specify interface for monitor event
     *
     * @param hasFocus has focus
     */
    void onWindowFocusChanged(boolean hasFocus);
}

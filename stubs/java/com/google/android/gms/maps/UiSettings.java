/*
 * Stand-in for Google Play services maps' UiSettings (com.google.android.gms.maps), which is not
 * served in a support-library form: keeps the settings of the map's controls (none are drawn).
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mMyLocationButtonEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return mMyLocationButtonEnabled;
    }
}

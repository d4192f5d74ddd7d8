/*
 * Stand-in for Google Play services maps' UiSettings (com.google.android.gms.maps), which is not
 * served in a support-library form: the map's controls, which the stand-in never draws.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}

/*
 * Stand-in for Google Play services maps' OnMapReadyCallback (com.google.android.gms.maps), which is
 * not served in a support-library form.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}

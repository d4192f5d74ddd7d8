/*
 * Stand-in for Google Play services maps' BitmapDescriptor (com.google.android.gms.maps.model), which
 * is not served in a support-library form: a marker's image, which the stand-in map never draws.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}

/*
 * Stand-in for Google Play services maps' BitmapDescriptorFactory (com.google.android.gms.maps.model),
 * which is not served in a support-library form.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        // Ignores the bitmap, while the real factory throws until the maps library is initialized.
        return new BitmapDescriptor();
    }
}

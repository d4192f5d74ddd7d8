/*
 * Callback interface that LocationUtil calls, from its listeners, on the helper given to
 * initLocation.
 */
package com.galrotia.carrental.utils.location;

import android.location.GpsStatus;
import android.location.Location;
import android.os.Bundle;

/**
 * What LocationUtil reports: the last known position once, then live positions, provider status
 * and GPS status changes.
 */
public interface LocationHelper {
    void UpdateLocation(Location location);

    void UpdateStatus(String provider, int status, Bundle extras);

    /**
     * Called only below Android 7, where LocationUtil registers its GPS status listener.
     */
    void UpdateGPSStatus(GpsStatus status);

    void UpdateLastLocation(Location location);
}

/*
 * Wraps one process-wide LocationManager. getInstance builds it once from the application context.
 * initLocation registers a single listener with every enabled provider except the passive one and
 * reports the newest last known fix to a helper. stopLocation clears the helper and unregisters
 * that listener. Both listeners forward to whichever helper is current at callback time, so
 * callbacks that arrive after stopLocation are dropped. Forward geocoding is a separate static
 * call that shares no state with the rest.
 */
package com.galrotia.carrental.utils.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.galrotia.carrental.utils.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Device location through Android's LocationManager, and forward geocoding of an address. The
 * caller must hold the location permission before initLocation.
 */
public class LocationUtil {
    private static final String TAG = "LocationUtil";
    /**
     * Minimum time between updates, in milliseconds, passed to requestLocationUpdates.
     */
    private static final long MIN_TIME = 2000;
    /**
     * Minimum distance between updates, in metres, passed to requestLocationUpdates.
     */
    private static final float MIN_DISTANCE = 10;

    /**
     * Created lazily under the class lock in getInstance and never replaced afterwards.
     */
    private static LocationUtil sInstance;

    private final LocationManager mLocationManager;
    private LocationHelper mHelper;

    /**
     * Reads mHelper on each callback, so a new initLocation redirects updates without
     * re-registering. After stopLocation, the null check drops late callbacks.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (mHelper != null) {
                mHelper.UpdateLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (mHelper != null) {
                mHelper.UpdateStatus(provider, status, extras);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Re-reads the whole GpsStatus on every event rather than using the event code. The permission
     * check is repeated here because it can be revoked after registration.
     */
    private final GpsStatus.Listener mGpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            if (mHelper != null) {
                try {
                    mHelper.UpdateGPSStatus(mLocationManager.getGpsStatus(null));
                } catch (SecurityException e) {
                    Logger.w(TAG, "No permission for GPS status");
                }
            }
        }
    };

    private LocationUtil(Context context) {
        // The application context keeps the singleton from holding on to the activity that first
        // asked for it.
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Synchronized so two first callers cannot build two instances. The context of any later call
     * is ignored.
     */
    public static synchronized LocationUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LocationUtil(context);
        }
        return sInstance;
    }

    /**
     * Reports the newest last known position at once (null when there is none), then keeps
     * reporting to helper, which replaces any earlier helper, until stopLocation.
     */
    public void initLocation(LocationHelper helper) {
        mHelper = helper;
        try {
            // Clears earlier registrations of the shared listener, so a second initLocation does
            // not leave providers that are now disabled still reporting.
            mLocationManager.removeUpdates(mLocationListener);
            Location last = null;
            // Only enabled providers are read and registered.
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp: of fixes stamped 1000 and 2000, the one
                // at 2000 wins. A null fix is skipped.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
                // The passive provider's last fix still counts above, but no updates are requested
                // from it.
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    mLocationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, mLocationListener);
                }
            }
            // GpsStatus listeners are only added below API 24; from then on the helper gets no GPS
            // status.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mLocationManager.addGpsStatusListener(mGpsStatusListener);
            }
            helper.UpdateLastLocation(last);
        } catch (SecurityException e) {
            Logger.w(TAG, "No location permission");
            helper.UpdateLastLocation(null);
        }
    }

    /** Stops the reports that initLocation started and lets go of its helper. */
    public void stopLocation() {
        mHelper = null;
        mLocationManager.removeUpdates(mLocationListener);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mLocationManager.removeGpsStatusListener(mGpsStatusListener);
        }
    }

    /**
     * Up to maxResults places matching the address text; null when the geocoder cannot be
     * reached. This blocks on the caller's thread.
     */
    public static List<Address> getGeoPointFromAddressName(Context context, String addressName, int maxResults) {
        try {
            // Runs on the calling thread. An empty result list is returned as is; only I/O or
            // argument failures become null.
            return new Geocoder(context, Locale.getDefault()).getFromLocationName(addressName, maxResults);
        } catch (IOException | IllegalArgumentException e) {
            Logger.w(TAG, "Geocoding failed: " + e.getMessage());
            return null;
        }
    }
}

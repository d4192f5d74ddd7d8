/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which is not served.
 * It answers from Android's LocationManager: the newest last-known fix of its providers (GPS only
 * when the option opens it), with the address Android's Geocoder finds there when the option asks
 * for one, or TypeServerError when there is no fix. Coordinates are handed over as the device gives
 * them (WGS84), as the real client does outside mainland China. Answers come from the main thread's
 * queue: one after start, then one every scan span until stop.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private final Runnable mLocate = new Runnable() {
        @Override
        public void run() {
            locate();
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mLocate);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mLocate);
    }

    private void locate() {
        if (!mStarted) {
            return;
        }
        BDLocation location = lastKnownLocation();
        for (BDAbstractLocationListener listener : mListeners) {
            listener.onReceiveLocation(location);
        }
        if (mStarted && mOption.getScanSpan() >= 1000) {
            mHandler.postDelayed(mLocate, mOption.getScanSpan());
        } else {
            mStarted = false;
        }
    }

    private BDLocation lastKnownLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                if (LocationManager.GPS_PROVIDER.equals(provider) && !mOption.isOpenGps()) {
                    continue;
                }
                try {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                        best = fix;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // no permission for this provider, or it is gone: no fix from it
                }
            }
        }
        if (best == null) {
            return new BDLocation();
        }
        int type = LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        BDLocation location = new BDLocation(type, best.getLatitude(), best.getLongitude());
        if (mOption.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(mContext).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    StringBuilder line = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        line.append(i > 0 ? ", " : "").append(address.getAddressLine(i));
                    }
                    location.setAddress(line.length() > 0 ? line.toString() : null, address.getLocality(), address.getCountryName());
                }
            } catch (IOException e) {
                // the geocoder could not be reached: the fix goes without an address
            }
        }
        return location;
    }
}

/*
 * Holds one LocationClient that is configured at construction. registerListener and
 * unregisterListener pass listeners straight through to it, while start and stop share a flag
 * under a lock so the client is started or stopped only on a real change of state.
 */
package com.galrotia.carrental.receiver;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one device locator, over the Baidu location client: BD09 latitude/longitude with the
 * street address, repeated every few seconds while started. Screens register their listener,
 * start it, and stop it once they have a usable fix.
 */
public class LocationService {
    /**
     * The interval between fixes, in milliseconds.
     */
    private static final int SCAN_SPAN = 3000;

    private final Object mLock = new Object();
    private final LocationClient mClient;
    private boolean mStarted;

    public LocationService(Context context) {
        // The application context is used so the client does not keep the caller's activity alive.
        mClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType(Utils.CoorType_BD09LL);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setScanSpan(SCAN_SPAN);
        mClient.setLocOption(option);
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        // A null listener is refused, and the refusal is reported by returning false.
        if (listener == null) {
            return false;
        }
        mClient.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            mClient.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (mLock) {
            // A second start while running is ignored, so the client is started only once. stop
            // clears the flag, so a later start works again.
            if (!mStarted) {
                mStarted = true;
                mClient.start();
            }
        }
    }

    public void stop() {
        synchronized (mLock) {
            if (mStarted) {
                mStarted = false;
                mClient.stop();
            }
        }
    }
}

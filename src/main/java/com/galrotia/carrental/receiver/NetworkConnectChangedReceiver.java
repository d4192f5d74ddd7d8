/*
 * Checks the active network on every connectivity broadcast and tells one listener whether the
 * device is connected, keeping the last reported state in the receiver itself.
 */
package com.galrotia.carrental.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Turns connectivity broadcasts into on/off calls to its listener: the first broadcast always,
 * later ones only when the state flips.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    public interface NetChangeListener {
        void onChangeListener(boolean status);
    }

    private final NetChangeListener mListener;
    /**
     * Null until the first connectivity broadcast arrives, which is why that first broadcast is
     * always reported.
     */
    private Boolean mLastStatus;

    public NetworkConnectChangedReceiver(NetChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean status = info != null && info.isConnected();
        // Example: offline followed by offline again gives one call with false; going online after
        // that gives one call with true.
        if (mLastStatus == null || mLastStatus != status) {
            mLastStatus = status;
            if (mListener != null) {
                mListener.onChangeListener(status);
            }
        }
    }
}

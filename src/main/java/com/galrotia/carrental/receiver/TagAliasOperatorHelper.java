/*
 * A single instance keeps the application context given to init and a counter. setAlias and
 * removeAlias each pass the next counter value to JPush along with the request.
 */
package com.galrotia.carrental.receiver;

import android.content.Context;

import com.galrotia.carrental.utils.Logger;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds the push alias to the signed-in user and removes it on sign-out, through the JPush SDK.
 * init(Context) must run once (the App does it) before an alias can be set.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    private static final TagAliasOperatorHelper sInstance = new TagAliasOperatorHelper();

    private Context mContext;
    /**
     * Raised before each request, so every JPush call gets a new sequence number. The methods are
     * synchronized so two calls never share one.
     */
    private int mSequence;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized void setAlias(String alias) {
        // If this is called before init, the request is logged and dropped rather than sent.
        if (mContext == null) {
            Logger.w(TAG, "setAlias before init");
            return;
        }
        JPushInterface.setAlias(mContext, ++mSequence, alias);
    }

    public synchronized void removeAlias() {
        if (mContext == null) {
            Logger.w(TAG, "removeAlias before init");
            return;
        }
        JPushInterface.deleteAlias(mContext, ++mSequence);
    }
}

/*
 * Delivers a result and error pair to internalDone0. The call is direct when there is no handler
 * or the caller is already on the main thread; otherwise it is posted to CloudConfig.sHandler and
 * runs later on that handler's thread.
 */
package com.galrotia.carrental.model.base.Web.cloud;

/**
 * Base of the cloud callbacks: internalDone hands the result to internalDone0 on the main thread.
 */
public abstract class BaseCallback<T> {

    protected abstract void internalDone0(T t, BaseException e);

    public void internalDone(final T t, final BaseException e) {
        if (CloudConfig.sHandler == null || CloudUtils.isMainThread()) {
            internalDone0(t, e);
            return;
        }
        CloudConfig.sHandler.post(new Runnable() {
            @Override
            public void run() {
                internalDone0(t, e);
            }
        });
    }
}

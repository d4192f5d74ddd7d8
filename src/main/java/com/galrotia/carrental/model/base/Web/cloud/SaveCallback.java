/*
 * Callback for String results: internalDone0 passes the result and error straight to done.
 */
package com.galrotia.carrental.model.base.Web.cloud;

public abstract class SaveCallback extends BaseCallback<String> {

    @Override
    protected void internalDone0(String ret, BaseException err) {
        this.done(ret, err);
    }

    public abstract void done(String ret, BaseException err);

}

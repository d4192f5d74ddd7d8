/*
 * Callback contract adding progress updates and cancellation to the plain response callback.
 */
package com.galrotia.carrental.model.base.Web.response;

public interface ProgressResponseListener<T> extends ResponseListener<T> {

    void onProgressUpdate(int progress);

    void onCancel();
}

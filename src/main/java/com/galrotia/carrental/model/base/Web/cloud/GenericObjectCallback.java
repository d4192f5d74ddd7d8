package com.galrotia.carrental.model.base.Web.cloud;

/**
 * Abstract class of downstream and upstream progress.
 */
abstract class GenericObjectCallback {

    /**
     * Called when the upstream or downstream has made some progress.
     *
     * @param progress The progress.
     */
    public void onProgress(int progress) {
    }

    /**
     * Called when upstream or downstream has completed successfully.
     *
     * @param path    The detail info of the result.
     * @param headers The response headers.
     * @param error   The detail exception info of the network error.
     */
    public abstract void onSuccess(String path, Header[] headers, BaseException error);

    /**
     * Called when there was an error in the transfer.
     *
     * @param path  The detail info of the result.
     * @param error The Throwable describing the error that happened during the callback.
     */
    public abstract void onFailure(String path, Throwable error);

}

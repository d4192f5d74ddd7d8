/*
 * Downloads an endpoint to a local file path through RequestClient and reports the outcome on a
 * GetDataCallback and progress on a ProgressCallback. execute starts the request and keeps the
 * returned HttpTask, so cancel has an effect only after execute. The tag argument of cancel is
 * ignored.
 */
package com.galrotia.carrental.model.base.Web.cloud;

class HttpDownloader implements Downloader {

    private HttpTask mHttpTask;
    private GetDataCallback mGetDataCallback;
    private ProgressCallback mProgressCallback;
    private String mEndPoint;
    private String mFilePath;

    HttpDownloader(String filePath, String endPoint, GetDataCallback getDataCallback, ProgressCallback progressCallback) {
        mEndPoint = endPoint;
        mFilePath = filePath;
        mGetDataCallback = getDataCallback;
        mProgressCallback = progressCallback;
    }

    @Override
    public void execute() {
        mHttpTask = RequestClient.getInstance().localDownload(mFilePath, mEndPoint, null, null, false, new GenericObjectCallback() {
            @Override
            public void onSuccess(String path, Header[] headers, BaseException error) {
                if (mGetDataCallback != null) {
                    mGetDataCallback.internalDone(null, error);
                }
            }

            @Override
            public void onFailure(String path, Throwable error) {
                if (mGetDataCallback != null) {
                    // A failure whose message is exactly Canceled is reported as the cancel
                    // exception with code 998. Other failures go through ErrorUtils, which parses
                    // a non-blank path string as error JSON before looking at the throwable.
                    if (isCancel(error)) {
                        mGetDataCallback.internalDone(null, ErrorUtils.cancelException());
                    } else {
                        mGetDataCallback.internalDone(null, ErrorUtils.createException(error, path));
                    }
                }
            }

            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                publishProgress(progress);
            }
        });
    }

    private boolean isCancel(Throwable throwable) {
        return throwable != null && throwable.getMessage() != null && throwable.getMessage().equals("Canceled");
    }

    @Override
    public void publishProgress(int progress) {
        if (mProgressCallback != null) {
            // Progress goes to internalDone0 directly, with no error.
            mProgressCallback.internalDone0(progress, null);
        }
    }

    @Override
    public void cancel(Object tag) {
        if (mHttpTask != null) {
            mHttpTask.cancel();
        }
    }
}

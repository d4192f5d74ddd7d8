/*
 * Uploads a local file to an endpoint through RequestClient and reports the outcome on a
 * SaveCallback and progress on a ProgressCallback. execute stores the returned HttpTask, so cancel
 * works only after execute, and the tag argument is ignored.
 */
package com.galrotia.carrental.model.base.Web.cloud;

class HttpUploader implements Uploader {

    private HttpTask mHttpTask;
    private SaveCallback mSaveCallback;
    private ProgressCallback mProgressCallback;
    private String mEndPoint;
    private String mFilePath;

    HttpUploader(String filePath, String endPoint, SaveCallback saveCallback, ProgressCallback progressCallback) {
        mEndPoint = endPoint;
        mFilePath = filePath;
        mSaveCallback = saveCallback;
        mProgressCallback = progressCallback;
    }

    @Override
    public void execute() {
        mHttpTask = RequestClient.getInstance().localUpload(mFilePath, mEndPoint, null, null, false, new GenericObjectCallback() {
            @Override
            public void onSuccess(String path, Header[] headers, BaseException error) {
                // A successful HTTP response is still checked. A non-blank body goes to
                // CloudUtils.checkUploadResponse, which gives the final exception, while an empty
                // body becomes code 101 with the message Class is not found.
                BaseException exception = !CloudUtils.isBlankString(path) ? CloudUtils.checkUploadResponse(path) : new BaseException(101, "Class is not found.");
                if (mSaveCallback != null) {
                    mSaveCallback.internalDone(null, exception);
                }
            }

            @Override
            public void onFailure(String path, Throwable error) {
                if (mSaveCallback != null) {
                    // A failure message of exactly Canceled maps to the cancel exception with code
                    // 998. Anything else goes through ErrorUtils with the response text as error
                    // JSON.
                    if (isCancel(error)) {
                        mSaveCallback.internalDone(null, ErrorUtils.cancelException());
                    } else {
                        mSaveCallback.internalDone(null, ErrorUtils.createException(error, path));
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
            mProgressCallback.internalDone(progress, null);
        }
    }

    @Override
    public void cancel(Object tag) {
        if (mHttpTask != null) {
            mHttpTask.cancel();
        }
    }
}

/*
 * Starts one file upload or download at a time and can cancel them. saveInBackground checks that
 * the file exists before it builds and executes an HttpUploader. getDataInBackground builds and
 * executes an HttpDownloader. Each call replaces the stored task, so cancel() reaches only the
 * most recent upload and download.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import java.io.FileNotFoundException;

class WebServerApiClient {
    private Uploader mUploader;
    private Downloader mDownloader;

    /**
     * Calls cancel(true) on each stored task that is not null. Calling it before any transfer does
     * nothing.
     */
    public void cancel() {
        cancelDownloadIfNeed();
        cancelUploadIfNeed();
    }

    private void cancelDownloadIfNeed() {
        if (mDownloader != null)
            mDownloader.cancel(true);
    }

    private void cancelUploadIfNeed() {
        if (mUploader != null)
            mUploader.cancel(true);
    }

    public void saveInBackground(String url, String filePath, SaveCallback saveCallback, ProgressCallback progressCallback) throws FileNotFoundException {
        // A missing file throws FileNotFoundException before mUploader is replaced, so the
        // previous upload stays the one that cancel() reaches.
        if (!CloudUtils.isFileExist(filePath)) {
            throw new FileNotFoundException("Could not find this file.");
        }
        mUploader = new HttpUploader(url, filePath, saveCallback, progressCallback);
        mUploader.execute();
    }

    public void getDataInBackground(String url, String filePath, GetDataCallback callback, ProgressCallback progressCallback) {
        mDownloader = new HttpDownloader(url, filePath, callback, progressCallback);
        mDownloader.execute();
    }
}

/*
 * Contract for an upload job that can be started, cancelled and report progress.
 */
package com.galrotia.carrental.model.base.Web.cloud;

interface Uploader {

    void execute();

    /**
     * 取消上传
     */
    void cancel(Object caller);

    void publishProgress(int progress);

}

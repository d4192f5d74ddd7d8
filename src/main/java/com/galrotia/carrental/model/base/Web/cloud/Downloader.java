/*
 * Contract for a download that can be started, can report progress as an int and can be canceled.
 */
package com.galrotia.carrental.model.base.Web.cloud;

interface Downloader {

    void execute();

    void publishProgress(int progress);

    void cancel(Object tag);

}

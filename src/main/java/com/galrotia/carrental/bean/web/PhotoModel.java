/*
 * Two strings with getters and setters and no checks; modifyTime is kept as text and never parsed
 * here, so any comparison by time has to parse it first.
 */
package com.galrotia.carrental.bean.web;

/**
 * A trip photo as the photo_info field sends it: {"url": ..., "modifyTime": ...}.
 */
public class PhotoModel {
    private String url;
    private String modifyTime;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}

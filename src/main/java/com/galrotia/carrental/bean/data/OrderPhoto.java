/*
 * Reads one photo's address from the url key.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A photo of a trip.
 */
public class OrderPhoto {
    /**
     * Null when url is missing.
     */
    @JSONField(name = "url")
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}

/*
 * Reads the single mobile value of the answer.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The answer of a traffic package request.
 */
public class Flow {
    /**
     * Text, so a leading + or 0 stays; null when missing.
     */
    @JSONField(name = "mobile")
    private String mMobile;

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }
}

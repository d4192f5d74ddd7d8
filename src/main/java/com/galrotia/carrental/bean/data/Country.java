/*
 * Holds one country with its two display names and its phone code.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A country with its names and phone code.
 */
public class Country {
    @JSONField(name = "id")
    private int mId;
    /**
     * zh_name and us_name are separate keys; a missing one leaves its field null.
     */
    @JSONField(name = "zh_name")
    private String mZhName;
    @JSONField(name = "us_name")
    private String mUsName;
    /**
     * Kept as text, so a value such as "+44" or "044" keeps its sign and leading zero.
     */
    @JSONField(name = "code")
    private String mCode;

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getZhName() {
        return mZhName;
    }

    public void setZhName(String mZhName) {
        this.mZhName = mZhName;
    }

    public String getUsName() {
        return mUsName;
    }

    public void setUsName(String mUsName) {
        this.mUsName = mUsName;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }
}

/*
 * Holds one city card: its name, its place as two numbers in text and its picture.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A top city of the home page; latitude and longitude are text.
 */
public class City {
    @JSONField(name = "name")
    private String mName;
    /**
     * Text: "31.5" must go through Double.parseDouble to give 31.5, and that call throws on null
     * or on text that is not a number.
     */
    @JSONField(name = "latitude")
    private String mLatitude;
    /**
     * The same text form as latitude.
     */
    @JSONField(name = "longitude")
    private String mLongitude;
    /**
     * Null when the answer has no pic.
     */
    @JSONField(name = "pic")
    private String mPic;

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public void setLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public void setLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getPic() {
        return mPic;
    }

    public void setPic(String mPic) {
        this.mPic = mPic;
    }
}

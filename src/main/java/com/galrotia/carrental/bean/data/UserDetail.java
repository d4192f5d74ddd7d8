/*
 * Holds an avatar string and an int step read from JSON by fastjson, and step defaults to 0 when
 * its key is absent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserDetail {
    @JSONField(name = "avatar")
    private String mAvatar;
    @JSONField(name = "step")
    private int mStep;

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public int getStep() {
        return mStep;
    }

    public void setStep(int mStep) {
        this.mStep = mStep;
    }
}

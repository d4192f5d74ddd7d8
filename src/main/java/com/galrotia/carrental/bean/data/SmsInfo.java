/*
 * Pairs a mobile number with a telephone code, both kept as strings under the JSON keys mobile and
 * telephone_code.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class SmsInfo {
    @JSONField(name = "mobile")
    private String mMobile;
    /**
     * Kept as text, so a leading zero or plus sign in a string value survives, which an int field
     * would lose.
     */
    @JSONField(name = "telephone_code")
    private String mTelephoneCode;

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public String getTelephoneCode() {
        return mTelephoneCode;
    }

    public void setTelephoneCode(String mTelephoneCode) {
        this.mTelephoneCode = mTelephoneCode;
    }
}

/*
 * Wraps one OwnerCarInsurance under the ownInsurance key; if the response lacks that key,
 * getOwnInsurance() returns null, so callers check before reading prices.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarInsuranceInfo {

    @JSONField(name = "ownInsurance")
    private OwnerCarInsurance mOwnInsurance;

    public OwnerCarInsurance getOwnInsurance() {
        return mOwnInsurance;
    }

    public void setOwnInsurance(OwnerCarInsurance mOwnInsurance) {
        this.mOwnInsurance = mOwnInsurance;
    }
}

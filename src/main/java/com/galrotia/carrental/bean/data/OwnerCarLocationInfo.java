/*
 * Wraps one OwnerCarLocation under the carLocation key, which OwnerCarDetail reads as a plain
 * String; here it is read as an object, and a missing key leaves it null.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarLocationInfo {

    @JSONField(name = "carLocation")
    private OwnerCarLocation mCarLocation;

    public OwnerCarLocation getCarLocation() {
        return mCarLocation;
    }

    public void setCarLocation(OwnerCarLocation mCarLocation) {
        this.mCarLocation = mCarLocation;
    }
}

/*
 * Wraps one nested OwnerCarDelivery read from the carDelivery key. getCarDelivery returns null
 * when that key is absent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarDeliveryInfo {
    @JSONField(name = "carDelivery")
    private OwnerCarDelivery mCarDelivery;

    public OwnerCarDelivery getCarDelivery() {
        return mCarDelivery;
    }

    public void setCarDelivery(OwnerCarDelivery mCarDelivery) {
        this.mCarDelivery = mCarDelivery;
    }
}

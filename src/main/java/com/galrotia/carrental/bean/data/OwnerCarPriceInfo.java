/*
 * Wraps one OwnerCarPrice under the price key; without that key, getPrice() returns null.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarPriceInfo {
    @JSONField(name = "price")
    private OwnerCarPrice mPrice;

    public OwnerCarPrice getPrice() {
        return mPrice;
    }

    public void setPrice(OwnerCarPrice mPrice) {
        this.mPrice = mPrice;
    }
}

/*
 * Wraps only an order number, read by fastjson from order_number. The value stays null when that
 * key is absent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderProfile {
    @JSONField(name = "order_number")
    private String mOrderNumber;

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }
}

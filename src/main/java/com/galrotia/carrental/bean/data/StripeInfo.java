/*
 * Reads one customer id as text from the customer_id key.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The payment customer that a card was attached to.
 */
public class StripeInfo {
    /**
     * Null when the answer has no customer_id.
     */
    @JSONField(name = "customer_id")
    private String mCustomerId;

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String mCustomerId) {
        this.mCustomerId = mCustomerId;
    }
}

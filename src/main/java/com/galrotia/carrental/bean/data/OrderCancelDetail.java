/*
 * Holds three int amounts bound to the real_price, penalty and refund keys, with plain accessors;
 * no method derives refund from the other two, so each holds only what was parsed or set.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderCancelDetail {
    @JSONField(name = "real_price")
    private int mRealPrice;
    @JSONField(name = "penalty")
    private int mPenalty;
    @JSONField(name = "refund")
    private int mRefund;

    public int getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(int realPrice) {
        mRealPrice = realPrice;
    }

    public int getPenalty() {
        return mPenalty;
    }

    public void setPenalty(int penalty) {
        mPenalty = penalty;
    }

    public int getRefund() {
        return mRefund;
    }

    public void setRefund(int refund) {
        mRefund = refund;
    }
}

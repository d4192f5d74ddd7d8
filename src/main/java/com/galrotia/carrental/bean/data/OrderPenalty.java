/*
 * Holds four int money figures for an order's penalty, each bound by @JSONField to a JSON key and
 * exposed through plain accessors.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderPenalty {
    @JSONField(name = "real_price")
    private int mRealPrice;
    /**
     * Penalty, refund and owner income are stored as sent. The class does not check that they
     * reconcile with real_price, and any absent key yields 0.
     */
    @JSONField(name = "penalty")
    private int mPenalty;
    @JSONField(name = "refund")
    private int mRefund;
    @JSONField(name = "owner_income")
    private int mOwnerIncome;

    public int getRealPrice() {
        return mRealPrice;
    }

    public void setRealPrice(int mRealPrice) {
        this.mRealPrice = mRealPrice;
    }

    public int getPenalty() {
        return mPenalty;
    }

    public void setPenalty(int mPenalty) {
        this.mPenalty = mPenalty;
    }

    public int getRefund() {
        return mRefund;
    }

    public void setRefund(int mRefund) {
        this.mRefund = mRefund;
    }

    public int getOwnerIncome() {
        return mOwnerIncome;
    }

    public void setOwnerIncome(int mOwnerIncome) {
        this.mOwnerIncome = mOwnerIncome;
    }
}

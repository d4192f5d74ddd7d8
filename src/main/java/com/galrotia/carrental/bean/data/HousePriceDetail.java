/*
 * Carries a rental's price breakdown as a fastjson bean whose eight int fields are bound to
 * payload keys by @JSONField and exposed through getm/setm accessor pairs. No method here derives
 * one amount from another, so each field holds exactly what was parsed or set, and nothing keeps
 * the totals consistent if one of them is changed alone.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class HousePriceDetail {
    /**
     "days"                          //租赁天数
     "per_day_price"                 //每天价格
     "original_total_price"          //(整个租期的)原价
     "coupon_price"                  //优惠券的减免价格
     "discount_price"                //长租折扣的减免价格
     "total_price_after_discount"    //打完优惠后的金额
     "tax_price"                     //税费
     "final_price"                   //应付金额
     */

    @JSONField(name = "days")
    private int mDays;
    @JSONField(name = "per_day_price")
    private int mPerDayPrice;
    @JSONField(name = "original_total_price")
    private int mOriginalTotalPrice;
    @JSONField(name = "coupon_price")
    private int mCouponPrice;
    @JSONField(name = "discount_price")
    private int mDiscountPrice;
    /**
     * Use the field and its accessors as spelled; the JSON binding depends on the
     * total_price_after_discount key in the annotation.
     */
    @JSONField(name = "total_price_after_discount")
    private int mTotalriceAfterDiscount;
    @JSONField(name = "tax_price")
    private int mTaxPrice;
    @JSONField(name = "final_price")
    private int mFinalPrice;


    /**
     * The accessors keep the m prefix in their names, so calls read getmDays(), setmFinalPrice()
     * and so on; each one stores or returns its value unchanged.
     */
    public int getmDays() {
        return mDays;
    }

    public void setmDays(int mDays) {
        this.mDays = mDays;
    }

    public int getmPerDayPrice() {
        return mPerDayPrice;
    }

    public void setmPerDayPrice(int mPerDayPrice) {
        this.mPerDayPrice = mPerDayPrice;
    }

    public int getmOriginalTotalPrice() {
        return mOriginalTotalPrice;
    }

    public void setmOriginalTotalPrice(int mOriginalTotalPrice) {
        this.mOriginalTotalPrice = mOriginalTotalPrice;
    }

    public int getmCouponPrice() {
        return mCouponPrice;
    }

    public void setmCouponPrice(int mCouponPrice) {
        this.mCouponPrice = mCouponPrice;
    }

    public int getmDiscountPrice() {
        return mDiscountPrice;
    }

    public void setmDiscountPrice(int mDiscountPrice) {
        this.mDiscountPrice = mDiscountPrice;
    }

    public int getmTotalriceAfterDiscount() {
        return mTotalriceAfterDiscount;
    }

    public void setmTotalriceAfterDiscount(int mTotalriceAfterDiscount) {
        this.mTotalriceAfterDiscount = mTotalriceAfterDiscount;
    }

    public int getmTaxPrice() {
        return mTaxPrice;
    }

    public void setmTaxPrice(int mTaxPrice) {
        this.mTaxPrice = mTaxPrice;
    }

    public int getmFinalPrice() {
        return mFinalPrice;
    }

    /**
     * A missing final_price leaves 0 here, which reads the same as an amount of zero.
     */
    public void setmFinalPrice(int mFinalPrice) {
        this.mFinalPrice = mFinalPrice;
    }
}

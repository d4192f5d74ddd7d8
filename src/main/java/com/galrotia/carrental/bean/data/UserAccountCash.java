/*
 * Holds one cash account record: identifiers and bank details as strings, an account type and
 * payment status as int codes, a cash amount, three UTC timestamps as ints, and a time zone
 * string. Each field is bound to a JSON key by its annotation, and the accessors only read or
 * write it.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserAccountCash {
    @JSONField(name = "uuid")
    private String mUuid;
    @JSONField(name = "account_type")
    private int mAccountType;
    @JSONField(name = "holder_name")
    private String mHolderName;
    /**
     * sin_number, routing_number and account_number are Strings, so leading zeros are kept where a
     * numeric type would drop them.
     */
    @JSONField(name = "sin_number")
    private String mSinNumber;
    @JSONField(name = "routing_number")
    private String mRoutingNumber;
    @JSONField(name = "account_number")
    private String mAccountNumber;
    /**
     * cash_amount is an int; no rounding or unit conversion happens in this class, and a missing
     * key yields 0.
     */
    @JSONField(name = "cash_amount")
    private int mCashAmount;
    @JSONField(name = "payment_status")
    private int mPaymentStatus;
    /**
     * The three UTC times are ints that default to 0 when absent; nothing orders create, update
     * and payment times against each other.
     */
    @JSONField(name = "create_time_utc")
    private int mCreateTimeUtc;
    @JSONField(name = "update_time_utc")
    private int mUpdateTimeUtc;
    @JSONField(name = "payment_time_utc")
    private int mPaymentTimeUtc;

    /**
     * Unlike SearchInfo's int time_zone_day, this time zone arrives as a String from the time_zone
     * key.
     */
    @JSONField(name = "time_zone")
    private String timeZone;

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public int getAccountType() {
        return mAccountType;
    }

    public void setAccountType(int mAccountType) {
        this.mAccountType = mAccountType;
    }

    public String getHolderName() {
        return mHolderName;
    }

    public void setHolderName(String mHolderName) {
        this.mHolderName = mHolderName;
    }

    public String getSinNumber() {
        return mSinNumber;
    }

    public void setSinNumber(String mSinNumber) {
        this.mSinNumber = mSinNumber;
    }

    public String getRoutingNumber() {
        return mRoutingNumber;
    }

    public void setRoutingNumber(String mRoutingNumber) {
        this.mRoutingNumber = mRoutingNumber;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    public void setAccountNumber(String mAccountNumber) {
        this.mAccountNumber = mAccountNumber;
    }

    public int getCashAmount() {
        return mCashAmount;
    }

    public void setCashAmount(int mCashAmount) {
        this.mCashAmount = mCashAmount;
    }

    public int getPaymentStatus() {
        return mPaymentStatus;
    }

    public void setPaymentStatus(int mPaymentStatus) {
        this.mPaymentStatus = mPaymentStatus;
    }

    public int getCreateTimeUtc() {
        return mCreateTimeUtc;
    }

    public void setCreateTimeUtc(int mCreateTimeUtc) {
        this.mCreateTimeUtc = mCreateTimeUtc;
    }

    public int getUpdateTimeUtc() {
        return mUpdateTimeUtc;
    }

    public void setUpdateTimeUtc(int mUpdateTimeUtc) {
        this.mUpdateTimeUtc = mUpdateTimeUtc;
    }

    public int getPaymentTimeUtc() {
        return mPaymentTimeUtc;
    }

    public void setPaymentTimeUtc(int mPaymentTimeUtc) {
        this.mPaymentTimeUtc = mPaymentTimeUtc;
    }
}

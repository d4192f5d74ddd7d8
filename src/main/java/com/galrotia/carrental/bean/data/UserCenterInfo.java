/*
 * Holds the user-centre profile that fastjson fills from one JSON object. It covers identity
 * (uuid, email, names, avatar, phone), account figures (balance, accumulated cash amount,
 * collected-car count), registration time, several status ints and stored card details. It has no
 * behaviour beyond plain getters and setters, so every value is exactly what the JSON gave, and
 * numeric keys absent from the JSON read as 0.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserCenterInfo {

    @JSONField(name = "uuid")
    private String mUuid;
    @JSONField(name = "email")
    private String mEmail;
    /**
     * balance and accumulated_cash_amount are ints, so they hold whole numbers only, and both
     * default to 0 when the key is missing.
     */
    @JSONField(name = "balance")
    private int mBalance;
    @JSONField(name = "accumulated_cash_amount")
    private int mAccumulatedCashAmount;
    @JSONField(name = "first_name")
    private String mFirstName;
    @JSONField(name = "last_name")
    private String mLastName;
    /**
     * UserAvatar parses its avatar string as a JSON object, but this bean does no such parsing and
     * returns the raw text.
     */
    @JSONField(name="avatar")
    private String mAvatar;
    /**
     * telephone_code and mobile are Strings, so any leading zeros or plus sign in the JSON are
     * kept exactly as sent.
     */
    @JSONField(name = "telephone_code")
    private String mTelephoneCode;
    @JSONField(name = "mobile")
    private String mMobile;
    @JSONField(name = "collect_car_number")
    private int mCollectCarNumber;
    /**
     * regist_time_utc is an int, so a value above 2147483647 does not fit this type.
     */
    @JSONField(name = "regist_time_utc")
    private int mRegistTimeUtc;
    /**
     * renter_status, steward_status, is_owner and mobile_status are ints with no named constants
     * here. For each of them, 0 is both the default for a missing key and a possible real value.
     */
    @JSONField(name = "renter_status")
    private int mRenterStatus;
    @JSONField(name = "steward_status")
    private int mStewardStatus;
    @JSONField(name = "is_owner")
    private int mIsOwner;
    @JSONField(name = "card_number")
    private String mCardNumber;
    /**
     * The key is spelled vilid_date and must stay as written to match the JSON. The Java field and
     * its accessors can be renamed, because only the annotation fixes the key.
     */
    @JSONField(name = "vilid_date")
    private String mVilidDate;
    @JSONField(name = "security_code")
    private String mSecurityCode;
    /**
     * card_country is an int, unlike the other card fields, so it reads 0 when the key is absent.
     */
    @JSONField(name = "card_country")
    private int mCardCountry;
    @JSONField(name = "name_on_card")
    private String mNameOnCard;
    @JSONField(name = "customer_id")
    private String mCustomerId;
    /**
     * last_four is a String, so leading zeros such as 0042 survive, which an int would drop.
     */
    @JSONField(name = "last_four")
    private String mLastFour;
    @JSONField(name = "mobile_status")
    private int mMobileStatus;

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public int getBalance() {
        return mBalance;
    }

    public void setBalance(int mBalance) {
        this.mBalance = mBalance;
    }

    public int getAccumulatedCashAmount() {
        return mAccumulatedCashAmount;
    }

    public void setAccumulatedCashAmount(int mAccumulatedCashAmount) {
        this.mAccumulatedCashAmount = mAccumulatedCashAmount;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public String getTelephoneCode() {
        return mTelephoneCode;
    }

    public void setTelephoneCode(String mTelephoneCode) {
        this.mTelephoneCode = mTelephoneCode;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public int getCollectCarNumber() {
        return mCollectCarNumber;
    }

    public void setCollectCarNumber(int mCollectCarNumber) {
        this.mCollectCarNumber = mCollectCarNumber;
    }

    public int getRegistTimeUtc() {
        return mRegistTimeUtc;
    }

    public void setRegistTimeUtc(int mRegistTimeUtc) {
        this.mRegistTimeUtc = mRegistTimeUtc;
    }

    public int getRenterStatus() {
        return mRenterStatus;
    }

    public void setRenterStatus(int mRenterStatus) {
        this.mRenterStatus = mRenterStatus;
    }

    public int getStewardStatus() {
        return mStewardStatus;
    }

    public void setStewardStatus(int mStewardStatus) {
        this.mStewardStatus = mStewardStatus;
    }

    public int getIsOwner() {
        return mIsOwner;
    }

    public void setIsOwner(int mIsOwner) {
        this.mIsOwner = mIsOwner;
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public void setCardNumber(String mCardNumber) {
        this.mCardNumber = mCardNumber;
    }

    public String getVilidDate() {
        return mVilidDate;
    }

    public void setVilidDate(String mVilidDate) {
        this.mVilidDate = mVilidDate;
    }

    public String getSecurityCode() {
        return mSecurityCode;
    }

    public void setSecurityCode(String mSecurityCode) {
        this.mSecurityCode = mSecurityCode;
    }

    public int getCardCountry() {
        return mCardCountry;
    }

    public void setCardCountry(int mCardCountry) {
        this.mCardCountry = mCardCountry;
    }

    public String getNameOnCard() {
        return mNameOnCard;
    }

    public void setNameOnCard(String mNameOnCard) {
        this.mNameOnCard = mNameOnCard;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String mCustomerId) {
        this.mCustomerId = mCustomerId;
    }

    public String getLastFour() {
        return mLastFour;
    }

    public void setLastFour(String mLastFour) {
        this.mLastFour = mLastFour;
    }

    public int getMobileStatus() {
        return mMobileStatus;
    }

    public void setMobileStatus(int mMobileStatus) {
        this.mMobileStatus = mMobileStatus;
    }
}

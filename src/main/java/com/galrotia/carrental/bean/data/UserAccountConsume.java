/*
 * Holds one account-consumption record that fastjson fills from a JSON object: each private field
 * carries a @JSONField key, and it is reached only through its getter and setter. The record
 * groups order and payment values (order number, pay kind, charge id, amount, pay status, creation
 * time, remark) with renter and owner names, a licence plate, a description, a role and two car
 * time strings. There is no logic here, so every value is exactly what the JSON supplied, or the
 * Java default when a key is absent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserAccountConsume {
    /**
     * The field name carZone does not match the key car_time_zone. The annotation, not the field
     * name, decides which JSON key fills it, so renaming the field is harmless but changing the
     * name string breaks the mapping.
     */
    @JSONField(name = "car_time_zone")
    private String carZone;

    public String getCarZone() {
        return carZone;
    }

    public void setCarZone(String carZone) {
        this.carZone = carZone;
    }

    @JSONField(name = "car_time_place")
    private String carTimePlace;

    public String getCarTimePlace() {
        return carTimePlace;
    }

    public void setCarTimePlace(String carTimePlace) {
        this.carTimePlace = carTimePlace;
    }

    @JSONField(name = "order_number")
    private String mOrderNumber;
    @JSONField(name = "op_cur_uuid")
    private String mOpCurUuid;
    @JSONField(name = "pay_kind")
    private String mPayKind;
    @JSONField(name = "charge_id")
    private String mChargeId;
    /**
     * amount, pay_status, create_time and role are primitive ints. A key missing from the JSON
     * leaves 0, which callers cannot tell apart from a real zero, and a number beyond the int
     * range does not fit this type.
     */
    @JSONField(name = "amount")
    private int mAmount;
    @JSONField(name = "pay_status")
    private int mPayStatus;
    /**
     * create_time is held as an int here, while UserAccountSubsidy keeps the same key as a long.
     */
    @JSONField(name = "create_time")
    private int mCreateTime;
    @JSONField(name = "remark")
    private String mRemark;
    @JSONField(name = "renter_id")
    private String mRenterId;
    @JSONField(name = "first_name")
    private String mFirstName;
    @JSONField(name = "last_name")
    private String mLastName;
    /**
     * The owner's names use separate ow_ keys so they do not collide with the renter's first_name
     * and last_name in the same object.
     */
    @JSONField(name = "owner_id")
    private String mOwnerId;
    @JSONField(name = "ow_first_name")
    private String mOwFirstName;
    @JSONField(name = "ow_last_name")
    private String mOwLastName;
    @JSONField(name = "license_plate")
    private String mLicensePlate;
    @JSONField(name = "describe")
    private String mDescribe;
    @JSONField(name = "role")
    private int mRole;

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public void setOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public String getOpCurUuid() {
        return mOpCurUuid;
    }

    public void setOpCurUuid(String mOpCurUuid) {
        this.mOpCurUuid = mOpCurUuid;
    }

    public String getPayKind() {
        return mPayKind;
    }

    public void setPayKind(String mPayKind) {
        this.mPayKind = mPayKind;
    }

    public String getChargeId() {
        return mChargeId;
    }

    public void setChargeId(String mChargeId) {
        this.mChargeId = mChargeId;
    }

    public int getAmount() {
        return mAmount;
    }

    public void setAmount(int mAmount) {
        this.mAmount = mAmount;
    }

    public int getPayStatus() {
        return mPayStatus;
    }

    public void setPayStatus(int mPayStatus) {
        this.mPayStatus = mPayStatus;
    }

    public int getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(int mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String mRemark) {
        this.mRemark = mRemark;
    }

    public String getRenterId() {
        return mRenterId;
    }

    public void setRenterId(String mRenterId) {
        this.mRenterId = mRenterId;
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

    public String getOwnerId() {
        return mOwnerId;
    }

    public void setOwnerId(String mOwnerId) {
        this.mOwnerId = mOwnerId;
    }

    public String getOwFirstName() {
        return mOwFirstName;
    }

    public void setOwFirstName(String mOwFirstName) {
        this.mOwFirstName = mOwFirstName;
    }

    public String getOwLastName() {
        return mOwLastName;
    }

    public void setOwLastName(String mOwLastName) {
        this.mOwLastName = mOwLastName;
    }

    public String getLicensePlate() {
        return mLicensePlate;
    }

    public void setLicensePlate(String mLicensePlate) {
        this.mLicensePlate = mLicensePlate;
    }

    public String getDescribe() {
        return mDescribe;
    }

    public void setDescribe(String mDescribe) {
        this.mDescribe = mDescribe;
    }

    public int getRole() {
        return mRole;
    }

    public void setRole(int mRole) {
        this.mRole = mRole;
    }
}

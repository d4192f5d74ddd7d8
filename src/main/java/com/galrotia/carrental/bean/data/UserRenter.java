/*
 * Holds a renter record decoded by fastjson: uuid, email, int renter_status and step codes, and
 * customer_id and last_four text, each bound to its JSON key by @JSONField. Accessors store and
 * return values with no checks.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserRenter {
    @JSONField(name = "uuid")
    private String mUuid;
    @JSONField(name = "email")
    private String mEmail;

    @JSONField(name = "renter_status")
    private int mRenterStatus;

    /**
     * A raw int; a missing "step" key also reads as 0.
     */
    @JSONField(name = "step")
    private int mStep;

    @JSONField(name = "customer_id")
    private String mCustomerId;

    /**
     * Kept as a String so any leading zeros in the value survive, which an int would drop.
     */
    @JSONField(name = "last_four")
    private String mLastFour;

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public int getRenterStatus() {
        return mRenterStatus;
    }

    public void setRenterStatus(int renterStatus) {
        mRenterStatus = renterStatus;
    }

    public int getStep() {
        return mStep;
    }

    public void setStep(int step) {
        mStep = step;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public String getLastFour() {
        return mLastFour;
    }

    public void setLastFour(String lastFour) {
        mLastFour = lastFour;
    }
}

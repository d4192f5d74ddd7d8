/*
 * Holds a car's delivery settings as five ints that fastjson parses from JSON keys, exposed
 * through plain accessors. OwnerCarDeliveryInfo nests one of these under its carDelivery key.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarDelivery {
    @JSONField(name = "car_id")
    private int mCarId;
    /**
     * guest_chosen_loc is an int rather than a boolean. The delivery fee, distance and free time
     * carry no unit in this class, and all of them default to 0 when their key is absent.
     */
    @JSONField(name = "guest_chosen_loc")
    private int mGuestChosenLoc;
    @JSONField(name = "delivery_fee")
    private int mDeliveryFee;
    @JSONField(name = "delivery_distance")
    private int mDeliveryDistance;
    @JSONField(name = "delivery_free_time")
    private int mDeliveryFreeTime;

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public int getGuestChosenLoc() {
        return mGuestChosenLoc;
    }

    public void setGuestChosenLoc(int mGuestChosenLoc) {
        this.mGuestChosenLoc = mGuestChosenLoc;
    }

    public int getDeliveryFee() {
        return mDeliveryFee;
    }

    public void setDeliveryFee(int mDeliveryFee) {
        this.mDeliveryFee = mDeliveryFee;
    }

    public int getDeliveryDistance() {
        return mDeliveryDistance;
    }

    public void setDeliveryDistance(int mDeliveryDistance) {
        this.mDeliveryDistance = mDeliveryDistance;
    }

    public int getDeliveryFreeTime() {
        return mDeliveryFreeTime;
    }

    public void setDeliveryFreeTime(int mDeliveryFreeTime) {
        this.mDeliveryFreeTime = mDeliveryFreeTime;
    }
}

/*
 * Reads a car's id and the step it has reached, both as ints.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * How far a shared car's steps have come.
 */
public class CarStep {
    @JSONField(name = "car_id")
    private int mCarId;
    /**
     * 0 when the key is missing, the same as an answer that holds 0.
     */
    @JSONField(name = "step")
    private int mStep;

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public int getStep() {
        return mStep;
    }

    public void setStep(int mStep) {
        this.mStep = mStep;
    }
}

/*
 * Pairs one maker's name with the list of its model names.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * One make and its models.
 */
public class CarModel {
    @JSONField(name = "maker")
    private String mMaker;
    /**
     * Names only, in answer order; null when the key is missing.
     */
    @JSONField(name = "model")
    private List<String> mModel;

    public String getMaker() {
        return mMaker;
    }

    public void setMaker(String mMaker) {
        this.mMaker = mMaker;
    }

    public List<String> getModel() {
        return mModel;
    }

    public void setModel(List<String> mModel) {
        this.mModel = mModel;
    }
}

package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Splits trips into the "coming" and "history" lists. Either list is null when its key is absent,
 * not an empty list.
 */
public class TripInfo {
    @JSONField(name = "coming")
    private List<TripDetail> mComing;
    @JSONField(name = "history")
    private List<TripDetail> mHistory;

    public List<TripDetail> getComing() {
        return mComing;
    }

    public void setComing(List<TripDetail> mComing) {
        this.mComing = mComing;
    }

    public List<TripDetail> getHistory() {
        return mHistory;
    }

    public void setHistory(List<TripDetail> mHistory) {
        this.mHistory = mHistory;
    }
}

/*
 * Carries a search result: an int read from the time_zone_day key plus a list of SearchDetail
 * items from the list key.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SearchInfo {
    /**
     * A missing time_zone_day leaves this at 0, which reads the same as an explicit zero.
     */
    @JSONField(name="time_zone_day")
    private int timeZone;
    @JSONField(name = "list")
    private List<SearchDetail> mList;

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public List<SearchDetail> getList() {
        return mList;
    }

    public void setList(List<SearchDetail> mList) {
        this.mList = mList;
    }
}

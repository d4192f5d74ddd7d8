/*
 * Holds one search response whose JSON "list" array becomes SearchDetailHouse objects; the list
 * stays null when the key is absent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SearchHouseInfo {
    @JSONField(name = "list")
    private List<SearchDetailHouse> mList;
    public List<SearchDetailHouse> getList() {
        return mList;
    }
    public void setList(List<SearchDetailHouse> mList) {
        this.mList = mList;
    }
}

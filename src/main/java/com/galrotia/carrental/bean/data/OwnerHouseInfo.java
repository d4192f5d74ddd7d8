/*
 * Wraps the "OwnOwnHouses" JSON array as a list of OwnerHouse entries. If the key is absent, the
 * list stays null rather than empty.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OwnerHouseInfo {

    @JSONField(name = "OwnHouses")
    private List<OwnerHouse> mOwnHouses;

    public List<OwnerHouse> getOwnHouses() {
        return mOwnHouses;
    }

    public void setOwnHouses(List<OwnerHouse> mOwnHouses) {
        this.mOwnHouses = mOwnHouses;
    }
}

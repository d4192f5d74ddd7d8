/*
 * Wraps the "usState" JSON array as a list of Province entries. The list stays null if the key is
 * missing.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ProvinceInfo {


    @JSONField(name = "usState")
    private List<Province> mUsState;

    public List<Province> getUsState() {
        return mUsState;
    }

    public void setUsState(List<Province> mUsState) {
        this.mUsState = mUsState;
    }


}

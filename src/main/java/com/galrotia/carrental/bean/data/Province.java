/*
 * One state entry from JSON, holding a numeric id and two display names under the camelCase keys
 * "id", "zhName" and "usName". An absent id reads as 0.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class Province {
    @JSONField(name = "id")
    private int mId;
    @JSONField(name = "zhName")
    private String mZhName;
    @JSONField(name = "usName")
    private String mUsName;

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getZhName() {
        return mZhName;
    }

    public void setZhName(String mZhName) {
        this.mZhName = mZhName;
    }

    public String getUsName() {
        return mUsName;
    }

    public void setUsName(String mUsName) {
        this.mUsName = mUsName;
    }
}

/*
 * Carries the cars near a house; fastjson maps the JSON key nearby to mNearby, and here setmNearby
 * fills it from home page data.
 */
package com.galrotia.carrental.view.activity.house;

import com.alibaba.fastjson.annotation.JSONField;
import com.galrotia.carrental.bean.data.Car;

import java.util.List;

public class HouseBookInfo {
    @JSONField(name = "nearby")
    private List<Car> mNearby;

    public void setmNearby(List<Car> mNearby) {
        this.mNearby = mNearby;
    }

    public List<Car> getNearby() {
        return mNearby;
    }
}

/*
 * Holds the parsed home-page response: three Car lists (recommend, recent, nearby), a City list,
 * banner strings, an activity code and a CouponInfo object. The JSON keys come from the @JSONField
 * names on the fields rather than from the m-prefixed Java names. The class is a plain holder with
 * one getter and one setter per field and no logic between them.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 首页数据
 */

public class HomePageInfo {

    /**
     * No field has an initializer, so a key missing from the response leaves its field null. Check
     * each list and the coupon object before iterating or reading it.
     */
    @JSONField(name = "activity_code")
    private String mActivityCode; // "activity_code": "Promotion-123abc",
    @JSONField(name = "recommend")
    private List<Car> mRecommend; // "recommend": [], // 推荐车辆
    @JSONField(name = "top_city")
    private List<City> mTopCity; // "top_city": [], // 热门城市
    @JSONField(name = "recent")
    private List<Car> mRecent; // "recent": [],  // 最近游览的车辆
    @JSONField(name = "nearby")
    private List<Car> mNearby; // "nearby": [],  // 最近有车主上车辆
    @JSONField(name = "banner")
    private List<String> mBanner; //  "banner": [""], // 首页广告
    @JSONField(name = "concessions")
    private CouponInfo mConcessions; // "concessions": {} // 折扣优惠信息

    /**
     * This accessor pair keeps the m prefix in its name, unlike the rest, so callers must use the
     * exact spelling getmActivityCode / setmActivityCode.
     */
    public String getmActivityCode() {
        return mActivityCode;
    }

    public void setmActivityCode(String mActivityCode) {
        this.mActivityCode = mActivityCode;
    }

    public List<Car> getRecommend() {
        return mRecommend;
    }

    public void setRecommend(List<Car> mRecommend) {
        this.mRecommend = mRecommend;
    }

    public List<City> getTopCity() {
        return mTopCity;
    }

    public void setTopCity(List<City> mTopCity) {
        this.mTopCity = mTopCity;
    }

    public List<Car> getRecent() {
        return mRecent;
    }

    public void setRecent(List<Car> mRecent) {
        this.mRecent = mRecent;
    }

    public List<String> getBanner() {
        return mBanner;
    }

    public void setBanner(List<String> mBanner) {
        this.mBanner = mBanner;
    }

    public List<Car> getNearby() {
        return mNearby;
    }

    public void setNearby(List<Car> mNearby) {
        this.mNearby = mNearby;
    }

    public CouponInfo getConcessions() {
        return mConcessions;
    }

    public void setConcessions(CouponInfo mConcessions) {
        this.mConcessions = mConcessions;
    }
}

/*
 * Holds one house entry belonging to an owner, filled by fastjson from a JSON object. Each private
 * field is bound to a snake_case key through its @JSONField annotation and has one getter and one
 * setter. There is no logic or validation: values go in through the parser or the setters and come
 * back out unchanged. Lists of these entries come wrapped in OwnerHouseInfo.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * des:车主房源
 */
public class OwnerHouse {

    /**
     * The JSON key comes from the annotation string, not from the Java field name. Renaming the
     * field keeps the wire format, but editing the string changes which key is read.
     */
    @JSONField(name = "cover_pic")
    private String mCoverPic;
    /**
     * Status and add progress are ints, so when a key is absent the field stays 0, which looks the
     * same as an explicit 0.
     */
    @JSONField(name = "status")
    private int mStatus;
    @JSONField(name = "house_id")
    private int mHouseId;
    @JSONField(name = "add_progress")
    private int mAddProgress;
    @JSONField(name = "state_us")
    private String mStateUs;
    /**
     * This field is bound to "house_zone", although the field and its accessors say HomeZone.
     * Search for the key, not the field name, when tracing this value.
     */
    @JSONField(name = "house_zone")
    private String mHomeZone;
    @JSONField(name = "house_name")
    private String mHouseName;
    /**
     * Both times are kept as raw strings; nothing here parses or compares them.
     */
    @JSONField(name = "begin_time")
    private String mBeginTime;
    @JSONField(name = "end_time")
    private String mEndTime;
    @JSONField(name = "order_status")
    private String mOrderStatus;
    @JSONField(name = "sub_type")
    private String mSubType;
    @JSONField(name = "order_number")
    private String mOrderNumber;
    /**
     * These accessor names keep the field's m prefix, as in getmOrderNumber, so they differ from
     * the plain bean names.
     */
    public String getmOrderNumber() {
        return mOrderNumber;
    }

    public void setmOrderNumber(String mOrderNumber) {
        this.mOrderNumber = mOrderNumber;
    }

    public String getmSubType() {
        return mSubType;
    }

    public void setmSubType(String mSubType) {
        this.mSubType = mSubType;
    }

    public String getmCoverPic() {
        return mCoverPic;
    }

    public void setmCoverPic(String mCoverPic) {
        this.mCoverPic = mCoverPic;
    }

    public int getmStatus() {
        return mStatus;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public int getmHouseId() {
        return mHouseId;
    }

    public void setmHouseId(int mHouseId) {
        this.mHouseId = mHouseId;
    }

    public String getmHouseName() {
        return mHouseName;
    }

    public void setmHouseName(String mHouseName) {
        this.mHouseName = mHouseName;
    }

    public int getmAddProgress() {
        return mAddProgress;
    }

    public void setmAddProgress(int mAddProgress) {
        this.mAddProgress = mAddProgress;
    }

    public String getmStateUs() {
        return mStateUs;
    }

    public void setmStateUs(String mStateUs) {
        this.mStateUs = mStateUs;
    }

    public String getmHomeZone() {
        return mHomeZone;
    }

    public void setmHomeZone(String mHomeZone) {
        this.mHomeZone = mHomeZone;
    }

    public String getmOrderStatus() {
        return mOrderStatus;
    }

    public void setmOrderStatus(String mOrderStatus) {
        this.mOrderStatus = mOrderStatus;
    }

    public String getmBeginTime() {
        return mBeginTime;
    }

    public void setmBeginTime(String mBeginTime) {
        this.mBeginTime = mBeginTime;
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }
}

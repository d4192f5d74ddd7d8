/*
 * Holds one car review as fastjson reads it, with the reviewer's name and avatar beside the rating
 * and the text.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A review of a car; star is whole-number text, create_time in seconds.
 */
public class CarComment {
    /**
     * Must be parsed, for example "4" to 4, before it can drive a rating view; parsing null or
     * non-digit text throws.
     */
    @JSONField(name = "star")
    private String mStar;
    /**
     * Multiply by 1000 for java.util.Date: 1500000000 seconds is 1500000000000 milliseconds.
     */
    @JSONField(name = "create_time")
    private long mCreateTime;
    @JSONField(name = "avatar")
    private String mAvatar;
    /**
     * Null when its key is missing, like the other strings.
     */
    @JSONField(name = "first_name")
    private String mFirstName;
    @JSONField(name = "last_name")
    private String mLastName;
    @JSONField(name = "content")
    private String mContent;

    public String getStar() {
        return mStar;
    }

    public void setStar(String mStar) {
        this.mStar = mStar;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }
}

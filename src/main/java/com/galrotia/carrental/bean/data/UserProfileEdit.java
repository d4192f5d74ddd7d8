/*
 * Holds the editable profile text (about, lives, works, school, languages) and the avatar as
 * fastjson maps them from JSON, with only getters and setters.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserProfileEdit {
    @JSONField(name = "about")
    private String mAbout;
    @JSONField(name = "lives")
    private String mLives;
    @JSONField(name = "works")
    private String mWorks;
    @JSONField(name = "school")
    private String mSchool;
    /**
     * languages is a single String, so several languages travel as one text value, and this bean
     * does not split them.
     */
    @JSONField(name = "languages")
    private String mLanguages;
    /**
     * The avatar is kept as raw text, and no parsing happens here.
     */
    @JSONField(name = "avatar")
    private String mAvatar;

    public String getAbout() {
        return mAbout;
    }

    public void setAbout(String mAbout) {
        this.mAbout = mAbout;
    }

    public String getLives() {
        return mLives;
    }

    public void setLives(String mLives) {
        this.mLives = mLives;
    }

    public String getWorks() {
        return mWorks;
    }

    public void setWorks(String mWorks) {
        this.mWorks = mWorks;
    }

    public String getSchool() {
        return mSchool;
    }

    public void setSchool(String mSchool) {
        this.mSchool = mSchool;
    }

    public String getLanguages() {
        return mLanguages;
    }

    public void setLanguages(String mLanguages) {
        this.mLanguages = mLanguages;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }
}

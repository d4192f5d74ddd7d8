/*
 * Holds one user's profile as fastjson decodes it, with @JSONField binding each private field to a
 * snake_case key of the JSON payload. Besides the user's own details it carries trip counts and
 * average stars for the owner_ and renter_ sides, plus owner_ and renter_ prefixed last content,
 * name, avatar and star fields and a car_name. Each accessor reads or writes its field directly,
 * with no checks or conversion, so values come out exactly as decoded or as last set.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UserProfileInfo {

    /**
     * An int field, so a payload without the "status" key leaves it at 0, the same value an
     * explicit 0 gives; callers cannot tell the two apart.
     */
    @JSONField(name = "status")
    private int status;
    @JSONField(name = "uuid")
    private String mUuid;
    @JSONField(name = "first_name")
    private String mFirstName;
    @JSONField(name = "last_name")
    private String mLastName;
    @JSONField(name = "avatar")
    private String mAvatar;

    /**
     * Kept as a 32-bit int and passed through unchanged; nothing here converts or checks its unit
     * or range.
     */
    @JSONField(name = "regist_time_utc")
    private int mRegistTimeUtc;

    @JSONField(name = "works")
    private String mWorks;

    @JSONField(name = "lives")
    private String mLives;

    @JSONField(name = "school")
    private String mSchool;

    @JSONField(name = "languages")
    private String mLanguages;

    @JSONField(name = "about")
    private String mAbout;

    /**
     * Mobile and email status are raw int codes; no code value is interpreted in this class.
     */
    @JSONField(name = "mobile_status")
    private int mMobileStatus;

    @JSONField(name = "email_status")
    private int mEmailStatus;

    /**
     * Held as an int rather than a boolean, so any number the payload sends is kept, not only 0 or
     * 1, and callers must compare against a specific value.
     */
    @JSONField(name = "is_owner")
    private int mIsOwner;

    @JSONField(name = "reviewed")
    private int mReviewed;

    @JSONField(name = "owner_trips")
    private int mOwnerTrips;

    /**
     * Average stars are Strings, so the text received is kept exactly as sent; a caller that sorts
     * or does arithmetic must parse it first and handle null when the key is missing.
     */
    @JSONField(name = "owner_average_star")
    private String mOwnerAverageStar;

    @JSONField(name = "renter_trips")
    private int mRenterTrips;

    @JSONField(name = "renter_average_star")
    private String mRenterAverageStar;

    @JSONField(name = "owner_last_content")
    private String mOwnerLastContent;

    /**
     * This content time is a String, unlike the int regist_time_utc, so the two cannot be compared
     * without parsing this one first.
     */
    @JSONField(name = "owner_last_content_time")
    private String mOwnerLastContentTime;

    @JSONField(name = "owner_avatar")
    private String mOwnerAvatar;

    @JSONField(name = "owner_first_name")
    private String mOwnerFirstName;

    @JSONField(name = "owner_last_name")
    private String mOwnerLastName;

    @JSONField(name = "owner_star")
    private String mOwnerStar;

    /**
     * The renter_ group mirrors the owner_ group field for field, but only the renter side is
     * listed next to a car_name; both groups are independent and may be filled, partly filled or
     * null.
     */
    @JSONField(name = "renter_last_content")
    private String mRenterLastContent;

    @JSONField(name = "renter_last_content_time")
    private String mRenterLastContentTime;

    @JSONField(name = "renter_avatar")
    private String mRenterAvatar;

    /**
     * A String that stays null when the payload has no "car_name" key.
     */
    @JSONField(name = "car_name")
    private String mCarName;

    @JSONField(name = "renter_first_name")
    private String mRenterFirstName;

    @JSONField(name = "renter_last_name")
    private String mRenterLastName;

    @JSONField(name = "renter_star")
    private String mRenterStar;

    /**
     * Returns the raw status code, 0 when the key was absent.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    /**
     * Returns the stored int as received, or 0 if the key was missing, so 0 is ambiguous between a
     * real value and no data.
     */
    public int getRegistTimeUtc() {
        return mRegistTimeUtc;

    }

    public void setRegistTimeUtc(int registTimeUtc) {
        mRegistTimeUtc = registTimeUtc;
    }

    public String getWorks() {
        return mWorks;
    }

    public void setWorks(String works) {
        mWorks = works;
    }

    public String getLives() {
        return mLives;
    }

    public void setLives(String lives) {
        mLives = lives;
    }

    public String getSchool() {
        return mSchool;
    }

    public void setSchool(String school) {
        mSchool = school;
    }

    public String getLanguages() {
        return mLanguages;
    }

    public void setLanguages(String languages) {
        mLanguages = languages;
    }

    public String getAbout() {
        return mAbout;
    }

    public void setAbout(String about) {
        mAbout = about;
    }

    public int getMobileStatus() {
        return mMobileStatus;
    }

    public void setMobileStatus(int mobileStatus) {
        mMobileStatus = mobileStatus;
    }

    public int getEmailStatus() {
        return mEmailStatus;
    }

    public void setEmailStatus(int emailStatus) {
        mEmailStatus = emailStatus;
    }

    /**
     * Returns the raw int flag; callers decide which numbers count as true.
     */
    public int getIsOwner() {
        return mIsOwner;
    }

    public void setIsOwner(int isOwner) {
        mIsOwner = isOwner;
    }

    public int getReviewed() {
        return mReviewed;
    }

    public void setReviewed(int reviewed) {
        mReviewed = reviewed;
    }

    public int getOwnerTrips() {
        return mOwnerTrips;
    }

    public void setOwnerTrips(int ownerTrips) {
        mOwnerTrips = ownerTrips;
    }

    /**
     * Returns the star text unparsed, possibly null or empty.
     */
    public String getOwnerAverageStar() {
        return mOwnerAverageStar;
    }

    public void setOwnerAverageStar(String ownerAverageStar) {
        mOwnerAverageStar = ownerAverageStar;
    }

    public int getRenterTrips() {
        return mRenterTrips;
    }

    public void setRenterTrips(int renterTrips) {
        mRenterTrips = renterTrips;
    }

    public String getRenterAverageStar() {
        return mRenterAverageStar;
    }

    public void setRenterAverageStar(String renterAverageStar) {
        mRenterAverageStar = renterAverageStar;
    }

    public String getOwnerLastContent() {
        return mOwnerLastContent;
    }

    public void setOwnerLastContent(String ownerLastContent) {
        mOwnerLastContent = ownerLastContent;
    }

    public String getOwnerLastContentTime() {
        return mOwnerLastContentTime;
    }

    public void setOwnerLastContentTime(String ownerLastContentTime) {
        mOwnerLastContentTime = ownerLastContentTime;
    }

    public String getOwnerAvatar() {
        return mOwnerAvatar;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        mOwnerAvatar = ownerAvatar;
    }

    public String getOwnerFirstName() {
        return mOwnerFirstName;
    }

    public void setOwnerFirstName(String ownerFirstName) {
        mOwnerFirstName = ownerFirstName;
    }

    public String getOwnerLastName() {
        return mOwnerLastName;
    }

    public void setOwnerLastName(String ownerLastName) {
        mOwnerLastName = ownerLastName;
    }

    public String getOwnerStar() {
        return mOwnerStar;
    }

    public void setOwnerStar(String ownerStar) {
        mOwnerStar = ownerStar;
    }

    public String getRenterLastContent() {
        return mRenterLastContent;
    }

    public void setRenterLastContent(String renterLastContent) {
        mRenterLastContent = renterLastContent;
    }

    public String getRenterLastContentTime() {
        return mRenterLastContentTime;
    }

    public void setRenterLastContentTime(String renterLastContentTime) {
        mRenterLastContentTime = renterLastContentTime;
    }

    public String getRenterAvatar() {
        return mRenterAvatar;
    }

    public void setRenterAvatar(String renterAvatar) {
        mRenterAvatar = renterAvatar;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String carName) {
        mCarName = carName;
    }

    public String getRenterFirstName() {
        return mRenterFirstName;
    }

    public void setRenterFirstName(String renterFirstName) {
        mRenterFirstName = renterFirstName;
    }

    public String getRenterLastName() {
        return mRenterLastName;
    }

    public void setRenterLastName(String renterLastName) {
        mRenterLastName = renterLastName;
    }

    /**
     * Returns null when the payload had no "renter_star" key, so callers showing it must guard
     * against null.
     */
    public String getRenterStar() {
        return mRenterStar;
    }

    public void setRenterStar(String renterStar) {
        mRenterStar = renterStar;
    }
}

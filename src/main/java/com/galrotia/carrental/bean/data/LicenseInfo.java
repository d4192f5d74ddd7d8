/*
 * Holds licence and identity details as a fastjson bean, with fifteen String fields bound by
 * @JSONField and one plain getter/setter pair for each. It shares many payload keys with
 * LicenseDetail, but under different Java names: license_no is icenseNo here and licenseNo there,
 * date_of_birth is birthday, and driving_expiration is valiDate. Copying values between the two
 * classes must therefore go by key, not by field name. Nothing here parses, validates or links the
 * values.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class LicenseInfo {

    /**
     * Country and state each come in separate _zh and _us variants alongside the plain
     * driving_country and driving_state; all are set independently, and nothing keeps them in
     * step.
     */
    @JSONField(name = "country_zh")
    private String countryZH;
    @JSONField(name = "country_us")
    private String countryUS;

    @JSONField(name = "driving_country")
    private String drivingCountry;

    @JSONField(name = "driving_state")
    private String drivingState;

    @JSONField(name = "driving_state_zh")
    private String drivingStateZH;

    @JSONField(name = "driving_state_us")
    private String drivingStateUS;

    @JSONField(name = "driving_first_name")
    private String drivingFirstName;
    @JSONField(name = "driving_middle_name")
    private String drivingMiddleName;
    @JSONField(name = "driving_last_name")
    private String drivingLastName;
    @JSONField(name = "passport_number")
    private String passportNumber;
    /**
     * Accessor names follow the field names, so they read getIcenseNo, getBirthday and getValiDate
     * even though the keys are license_no, date_of_birth and driving_expiration.
     */
    @JSONField(name = "license_no")
    private String icenseNo;
    @JSONField(name = "date_of_birth")
    private String birthday;
    @JSONField(name = "license_image_front")
    private String licenseImageFront;
    @JSONField(name = "license_image_back")
    private String licenseImageBack;
    /**
     * driving_expiration stays a String here too, so expiry checks must parse it and handle null
     * when the key is absent.
     */
    @JSONField(name = "driving_expiration")
    private String valiDate;

    public String getDrivingStateZH() {
        return drivingStateZH;
    }

    public void setDrivingStateZH(String drivingStateZH) {
        this.drivingStateZH = drivingStateZH;
    }

    public String getDrivingStateUS() {
        return drivingStateUS;
    }

    public void setDrivingStateUS(String drivingStateUS) {
        this.drivingStateUS = drivingStateUS;
    }

    public String getDrivingCountry() {
        return drivingCountry;
    }

    public void setDrivingCountry(String drivingCountry) {
        this.drivingCountry = drivingCountry;
    }

    public String getDrivingState() {
        return drivingState;
    }

    public void setDrivingState(String drivingState) {
        this.drivingState = drivingState;
    }

    public String getDrivingFirstName() {
        return drivingFirstName;
    }

    public void setDrivingFirstName(String drivingFirstName) {
        this.drivingFirstName = drivingFirstName;
    }

    public String getDrivingMiddleName() {
        return drivingMiddleName;
    }

    public void setDrivingMiddleName(String drivingMiddleName) {
        this.drivingMiddleName = drivingMiddleName;
    }

    public String getDrivingLastName() {
        return drivingLastName;
    }

    public void setDrivingLastName(String drivingLastName) {
        this.drivingLastName = drivingLastName;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getIcenseNo() {
        return icenseNo;
    }

    public void setIcenseNo(String icenseNo) {
        this.icenseNo = icenseNo;
    }

    /**
     * getBirthday returns the raw date_of_birth String, so any age calculation must parse it
     * first.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLicenseImageFront() {
        return licenseImageFront;
    }

    public void setLicenseImageFront(String licenseImageFront) {
        this.licenseImageFront = licenseImageFront;
    }

    public String getLicenseImageBack() {
        return licenseImageBack;
    }

    public void setLicenseImageBack(String licenseImageBack) {
        this.licenseImageBack = licenseImageBack;
    }

    public String getCountryZH() {
        return countryZH;
    }

    public void setCountryZH(String countryZH) {
        this.countryZH = countryZH;
    }

    public String getCountryUS() {
        return countryUS;
    }

    public void setCountryUS(String countryUS) {
        this.countryUS = countryUS;
    }

    public String getValiDate() {
        return valiDate;
    }

    public void setValiDate(String valiDate) {
        this.valiDate = valiDate;
    }
}

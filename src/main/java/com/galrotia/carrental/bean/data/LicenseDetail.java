/*
 * Holds a driver's licence and identity record as a fastjson bean, with eleven String fields bound
 * to payload keys by @JSONField and one plain accessor pair for each. Every value, including dates
 * and image references, stays a String as sent, so parsing, formatting and null handling fall to
 * the caller.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class LicenseDetail {

    /**
     * The Java name passportUnmber differs from the key passport_number; fastjson binds this field
     * through the annotation, so the key is what must match the payload. Keep the field as
     * spelled, since getPassportUnmber and setPassportUnmber are named after it.
     */
    @JSONField(name = "passport_number")
    private String passportUnmber;
    @JSONField(name = "driving_expiration")
    private String drivingExpiration;
    @JSONField(name = "driving_first_name")
    private String drivingFirstName;
    @JSONField(name = "driving_middle_name")
    private String drivingMiddleName;
    @JSONField(name = "driving_last_name")
    private String drivingLastName;
    /**
     * date_of_birth and driving_expiration stay Strings, so no date format is enforced here, and
     * comparisons need parsing first.
     */
    @JSONField(name = "date_of_birth")
    private String dateOfBirth;
    /**
     * The two image fields hold whatever String the payload gives for the front and back; nothing
     * here loads or checks them.
     */
    @JSONField(name = "license_image_front")
    private String licenseImageFront;
    @JSONField(name = "license_image_back")
    private String licenseImageBack;
    @JSONField(name = "license_no")
    private String licenseNo;
    @JSONField(name = "country_name")
    private String countryName;
    @JSONField(name = "state_name")
    private String stateName;

    public String getPassportUnmber() {
        return passportUnmber;
    }

    public void setPassportUnmber(String passportUnmber) {
        this.passportUnmber = passportUnmber;
    }


    /**
     * The accessors are declared in a different order from the fields; each still reads and writes
     * only its own field.
     */
    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getDrivingExpiration() {
        return drivingExpiration;
    }

    public void setDrivingExpiration(String drivingExpiration) {
        this.drivingExpiration = drivingExpiration;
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

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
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

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}

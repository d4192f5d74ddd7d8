/*
 * Gathers the data for listing a car: position as two doubles, a location string, make, model,
 * year, level, daily price, descriptive text, four picture strings and owner contact details. Each
 * field maps to one JSON key through its annotation, and toString prints every field. No method
 * validates or converts values; setters store what they are given.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadCarDetail {

    /**
     * Longitude and latitude default to 0.0 when unset, which is itself a valid coordinate, so an
     * unset position cannot be told apart from one at 0,0.
     */
    @JSONField(name = "longitude")
    private double longitude;

    @JSONField(name = "latitude")
    private double latitude;

    /**
     * The JSON key is carlocation with no underscore, unlike the snake_case keys used elsewhere in
     * this class.
     */
    @JSONField(name = "carlocation")
    private String carLocation;

    @JSONField(name = "make")
    private String make;

    @JSONField(name = "model")
    private String model;

    @JSONField(name = "uuid")
    private String uuid;

    /**
     * year is kept as text; no parsing or range check happens, so a non-numeric value is stored as
     * is.
     */
    @JSONField(name = "year")
    private String year;

    /**
     * add_from and add_progress are free text strings; this class attaches no meaning to their
     * values.
     */
    @JSONField(name = "add_from")
    private String addFrom;

    /**
     * car_level is the only int field here; an unset level reads as 0.
     */
    @JSONField(name = "car_level")
    private int carLevel;

    /**
     * The daily price is a String, unlike the int prices in TripReceipt, so a decimal such as
     * 45.50 is kept exactly as written.
     */
    @JSONField(name = "price_per_day")
    private String pricePerDday;

    @JSONField(name = "car_info")
    private String carInfo;

    @JSONField(name = "car_usage_rules")
    private String carUsageRules;

    @JSONField(name = "add_progress")
    private String addProgress;

    /**
     * Owner mobile and email are plain strings with no format check.
     */
    @JSONField(name = "contact_owner_mobile")
    private String contactOwnerMobile;

    /**
     * Four fixed picture slots, one per key; there is no list, so a fifth picture has no field to
     * go into.
     */
    @JSONField(name = "car_pic_one")
    private String carPicOne;

    @JSONField(name = "car_pic_two")
    private String carPicTwo;

    @JSONField(name = "car_pic_three")
    private String carPicThree;

    @JSONField(name = "car_pic_four")
    private String carPicFour;

    @JSONField(name = "contact_owner_email")
    private String contactOwnerEmail;

    @JSONField(name = "name")
    private String name;


    /**
     * Builds the text by plain concatenation. Numbers print in Java's default form and each String
     * is wrapped in single quotes, so a null make prints as make='null', the same as the literal
     * text null. For example, longitude 1.5 with nothing else set begins
     * UploadCarDetail{longitude=1.5, latitude=0.0, carLocation='null'.
     */
    @Override
    public String toString() {
        return "UploadCarDetail{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                ", carLocation='" + carLocation + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", uuid='" + uuid + '\'' +
                ", year='" + year + '\'' +
                ", addFrom='" + addFrom + '\'' +
                ", carLevel=" + carLevel +
                ", pricePerDday='" + pricePerDday + '\'' +
                ", carInfo='" + carInfo + '\'' +
                ", carUsageRules='" + carUsageRules + '\'' +
                ", addProgress='" + addProgress + '\'' +
                ", contactOwnerMobile='" + contactOwnerMobile + '\'' +
                ", carPicOne='" + carPicOne + '\'' +
                ", carPicTwo='" + carPicTwo + '\'' +
                ", carPicThree='" + carPicThree + '\'' +
                ", carPicFour='" + carPicFour + '\'' +
                ", contactOwnerEmail='" + contactOwnerEmail + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAddFrom() {
        return addFrom;
    }

    public void setAddFrom(String addFrom) {
        this.addFrom = addFrom;
    }

    public int getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(int carLevel) {
        this.carLevel = carLevel;
    }

    public String getPricePerDday() {
        return pricePerDday;
    }

    public void setPricePerDday(String pricePerDday) {
        this.pricePerDday = pricePerDday;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getCarUsageRules() {
        return carUsageRules;
    }

    public void setCarUsageRules(String carUsageRules) {
        this.carUsageRules = carUsageRules;
    }

    public String getAddProgress() {
        return addProgress;
    }

    public void setAddProgress(String addProgress) {
        this.addProgress = addProgress;
    }

    public String getContactOwnerMobile() {
        return contactOwnerMobile;
    }

    public void setContactOwnerMobile(String contactOwnerMobile) {
        this.contactOwnerMobile = contactOwnerMobile;
    }

    public String getCarPicOne() {
        return carPicOne;
    }

    public void setCarPicOne(String carPicOne) {
        this.carPicOne = carPicOne;
    }

    public String getCarPicTwo() {
        return carPicTwo;
    }

    public void setCarPicTwo(String carPicTwo) {
        this.carPicTwo = carPicTwo;
    }

    public String getCarPicThree() {
        return carPicThree;
    }

    public void setCarPicThree(String carPicThree) {
        this.carPicThree = carPicThree;
    }

    public String getCarPicFour() {
        return carPicFour;
    }

    public void setCarPicFour(String carPicFour) {
        this.carPicFour = carPicFour;
    }

    public String getContactOwnerEmail() {
        return contactOwnerEmail;
    }

    public void setContactOwnerEmail(String contactOwnerEmail) {
        this.contactOwnerEmail = contactOwnerEmail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

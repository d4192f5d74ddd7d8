/*
 * Gathers the data for one car being registered for rent: make and model, plate and state,
 * insurance details, location, photos and a free-text description. Each field is bound by
 * fastjson's @JSONField to its JSON key. The class holds no logic and works as a bag of values
 * read and written through getters and setters, which appear in a different order from the fields.
 * Flags and prices are ints, coordinates are doubles and everything else is a String, so an absent
 * key gives 0, 0.0 or null respectively.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class RegisterCarDetail {

    /**
     * Make, model and manufacture are free strings; nothing in this class checks them against each
     * other or against a list.
     */
    @JSONField(name ="make")
    private String make;
    @JSONField(name ="model")
    private String model;
    @JSONField(name ="manufacture")
    private String manufacture;
    /**
     * Transmission is stored as an int code whose values are not spelled out in this class.
     */
    @JSONField(name ="transmission")
    private int transmission;
    @JSONField(name ="license_plate")
    private String licensePlate;//车牌
    /**
     * The key here is plain "state", unlike PersonalAddressInfo, which reads its state from
     * "state_zh".
     */
    @JSONField(name ="state")
    private String state;
    @JSONField(name ="feature")
    private String feature;
    /**
     * These two flags are ints, so an absent key reads as 0.
     */
    @JSONField(name ="is_first_car")
    private int isFirstCar;//是否首次出租车辆
    @JSONField(name ="is_there_insurance")
    private int isThereInsurance;//是否有保险
    @JSONField(name ="company_name")
    private String companyName;//车辆保险公司名称
    /**
     * This key is written in camelCase as "companyNumber", while the neighbouring keys use
     * snake_case. Keep the exact spelling when editing.
     */
    @JSONField(name ="companyNumber")
    private String companyNumber;

    @JSONField(name ="policy_number")
    private String policyNumber;//车辆保险单号

    /**
     * The field uses the snake_case key as its Java name, so its accessors are
     * getInsurance_provide and setInsurance_provide. Its value is a String, not an int flag like
     * the coverage fields below.
     */
    @JSONField(name ="insurance_provide")
    private String insurance_provide;//车辆提供保险情况
    @JSONField(name ="website")
    private String website;//保险公司官方网址
    /**
     * The key is "bussiness_address" exactly as written, and the field and accessors follow it.
     * The annotation string is what must match the JSON.
     */
    @JSONField(name ="bussiness_address")
    private String bussinessAddress;//保险公司地址信息

    /**
     * Each coverage comes as a pair of an int flag and an int price, for example
     * collision_insurance with collision_insurance_price. The price is kept even when its flag is
     * 0, because nothing here links the two.
     */
    @JSONField(name ="collision_insurance")
    private int collisionInsurance;//碰撞保险
    @JSONField(name ="collision_insurance_price")
    private int collisionInsurancePrice;//碰撞保险价格
    @JSONField(name ="liability")
    private int liability;//责任保险
    @JSONField(name ="liability_price")
    private int liabilityPrice;//责任保险价格
    @JSONField(name ="accident_insurance")
    private int accidentInsurance;//意外保险
    @JSONField(name ="accident_insurance_price")
    private int accidentInsurancePrice;//意外保险价格
    @JSONField(name ="financial_insurance")
    private int financialInsurance;//财产保险
    @JSONField(name ="financial_insurance_price")
    private int financialInsurancePrice;//财产保险价格
    /**
     * The package has a title, a price and a description. Its price is an int like the coverage
     * prices, and it is stored separately from them, not summed here.
     */
    @JSONField(name ="insurance_package_title")
    private String insurancePackageTitle;//保险套餐名称
    @JSONField(name ="insurance_package_price")
    private int insurancePackagePrice;//保险套餐价格
    @JSONField(name ="insurance_package_desc")
    private String insurancePackageDesc;//保险套餐描述

    /**
     * City and car location are free text. The coordinates below are doubles that read 0.0 when
     * absent, and because 0.0 is itself a valid coordinate, a zero cannot be told apart from a
     * missing value.
     */
    @JSONField(name ="city")
    private String city;//所在城市
    /**
     * Longitude and latitude each have their own key, so swapping the two annotation strings would
     * swap the values without any error.
     */
    @JSONField(name ="longitude")
    private double longitude;//经纬度
    @JSONField(name ="latitude")
    private double latitude;
    @JSONField(name ="car_location")
    private String carLocation;//车辆所在位置

    /**
     * Five photo fields map car_pic_one through car_pic_five, with coverPic kept separate. The
     * first is spelled coverPicONe, and its accessors getCoverPicONe and setCoverPicONe keep that
     * case.
     */
    @JSONField(name ="car_pic_one")
    private String coverPicONe;
    @JSONField(name ="car_pic_two")
    private String coverPicTwo;
    @JSONField(name ="car_pic_three")
    private String coverPicThree;
    @JSONField(name ="car_pic_four")
    private String coverPicFour;
    @JSONField(name ="car_pic_five")
    private String coverPicFive;
    /**
     * The cover picture has its own key, "cover_pic", and is not copied from any of the five
     * numbered photos here.
     */
    @JSONField(name ="cover_pic")
    private String coverPic;

    /**
     * The description key is "car_desc", but the field and its accessors are named des.
     */
    @JSONField(name ="car_desc")
    private String des;

    /**
     * The accessors start with the cover picture and photos instead of following field order. Each
     * is a one-line pass-through with no checks.
     */
    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getCoverPicONe() {
        return coverPicONe;
    }

    public void setCoverPicONe(String coverPicONe) {
        this.coverPicONe = coverPicONe;
    }

    public String getCoverPicTwo() {
        return coverPicTwo;
    }

    public void setCoverPicTwo(String coverPicTwo) {
        this.coverPicTwo = coverPicTwo;
    }

    public String getCoverPicThree() {
        return coverPicThree;
    }

    public void setCoverPicThree(String coverPicThree) {
        this.coverPicThree = coverPicThree;
    }

    public String getCoverPicFour() {
        return coverPicFour;
    }

    public void setCoverPicFour(String coverPicFour) {
        this.coverPicFour = coverPicFour;
    }

    public String getCoverPicFive() {
        return coverPicFive;
    }

    public void setCoverPicFive(String coverPicFive) {
        this.coverPicFive = coverPicFive;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIsFirstCar() {
        return isFirstCar;
    }

    public void setIsFirstCar(int isFirstCar) {
        this.isFirstCar = isFirstCar;
    }

    public int getIsThereInsurance() {
        return isThereInsurance;
    }

    public void setIsThereInsurance(int isThereInsurance) {
        this.isThereInsurance = isThereInsurance;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public String getBussinessAddress() {
        return bussinessAddress;
    }

    public void setBussinessAddress(String bussinessAddress) {
        this.bussinessAddress = bussinessAddress;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getInsurance_provide() {
        return insurance_provide;
    }

    public void setInsurance_provide(String insurance_provide) {
        this.insurance_provide = insurance_provide;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public int getCollisionInsurance() {
        return collisionInsurance;
    }

    public void setCollisionInsurance(int collisionInsurance) {
        this.collisionInsurance = collisionInsurance;
    }

    public int getCollisionInsurancePrice() {
        return collisionInsurancePrice;
    }

    public void setCollisionInsurancePrice(int collisionInsurancePrice) {
        this.collisionInsurancePrice = collisionInsurancePrice;
    }

    public int getLiability() {
        return liability;
    }

    public void setLiability(int liability) {
        this.liability = liability;
    }

    public int getLiabilityPrice() {
        return liabilityPrice;
    }

    public void setLiabilityPrice(int liabilityPrice) {
        this.liabilityPrice = liabilityPrice;
    }

    public int getAccidentInsurance() {
        return accidentInsurance;
    }

    public void setAccidentInsurance(int accidentInsurance) {
        this.accidentInsurance = accidentInsurance;
    }

    public int getAccidentInsurancePrice() {
        return accidentInsurancePrice;
    }

    public void setAccidentInsurancePrice(int accidentInsurancePrice) {
        this.accidentInsurancePrice = accidentInsurancePrice;
    }

    public int getFinancialInsurance() {
        return financialInsurance;
    }

    public void setFinancialInsurance(int financialInsurance) {
        this.financialInsurance = financialInsurance;
    }

    public int getFinancialInsurancePrice() {
        return financialInsurancePrice;
    }

    public void setFinancialInsurancePrice(int financialInsurancePrice) {
        this.financialInsurancePrice = financialInsurancePrice;
    }

    public String getInsurancePackageTitle() {
        return insurancePackageTitle;
    }

    public void setInsurancePackageTitle(String insurancePackageTitle) {
        this.insurancePackageTitle = insurancePackageTitle;
    }

    public int getInsurancePackagePrice() {
        return insurancePackagePrice;
    }

    public void setInsurancePackagePrice(int insurancePackagePrice) {
        this.insurancePackagePrice = insurancePackagePrice;
    }

    public String getInsurancePackageDesc() {
        return insurancePackageDesc;
    }

    public void setInsurancePackageDesc(String insurancePackageDesc) {
        this.insurancePackageDesc = insurancePackageDesc;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public int getTransmission() {
        return transmission;
    }

    public void setTransmission(int transmission) {
        this.transmission = transmission;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }
}

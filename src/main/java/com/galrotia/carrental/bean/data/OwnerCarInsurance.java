/*
 * Holds a car's insurance data as fastjson reads it: provider contact details, four coverage
 * entries each paired with an int price, a package title, price and description, and a provider
 * and policy number. Each field is bound to its JSON key by @JSONField and exposed through a
 * getter and setter with no logic. OwnerCarInsuranceInfo wraps it under ownInsurance. Missing keys
 * leave Strings null and prices 0, so a 0 price does not show whether the key was sent.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class OwnerCarInsurance {
    /**
     * car_id is an int, as in OwnerCarDetail, OwnerCarLocation and OwnerCarPrice.
     */
    @JSONField(name = "car_id")
    private int mCarId;
    @JSONField(name = "company_name")
    private String mCompanyName;
    /**
     * The field, key and accessors all use the bussiness spelling; the key comes from the
     * annotation, so it must keep that spelling to match the JSON.
     */
    @JSONField(name = "bussiness_address")
    private String mBussinessAddress;
    /**
     * website is kept as a String with no format check.
     */
    @JSONField(name = "website")
    private String mWebsite;

    /**
     * Each coverage is a String followed by an int price under the same key with a _price suffix;
     * the class neither links nor totals them, so summing the four prices is the caller's job.
     */
    @JSONField(name = "collision_insurance")
    private String mCollisionInsurance;
    @JSONField(name = "collision_insurance_price")
    private int mCollisionInsurancePrice;
    @JSONField(name = "liability")
    private String mLiability;
    @JSONField(name = "liability_price")
    private int mLiabilityPrice;
    @JSONField(name = "accident_insurance")
    private String mAccidentInsurance;
    @JSONField(name = "accident_insurance_price")
    private int mAccidentInsurancePrice;
    @JSONField(name = "financial_insurance")
    private String mFinancialInsurance;
    @JSONField(name = "financial_insurance_price")
    private int mFinancialInsurancePrice;


    /**
     * The package fields stand apart from the four coverages, and nothing here compares the
     * package price with their sum.
     */
    @JSONField(name = "insurance_package_title")
    private String mInsurancePackageTitle;
    @JSONField(name = "insurance_package_price")
    private int mInsurancePackagePrice;
    @JSONField(name = "insurance_package_desc")
    private String mInsurancePackageDesc;

    /**
     * Accessors from here through the package description keep the m of the field name, as in
     * getmCollisionInsurance, unlike getCarId and the rest, so callers must use both naming
     * styles.
     */
    public String getmCollisionInsurance() {
        return mCollisionInsurance;
    }

    public void setmCollisionInsurance(String mCollisionInsurance) {
        this.mCollisionInsurance = mCollisionInsurance;
    }

    public int getmCollisionInsurancePrice() {
        return mCollisionInsurancePrice;
    }

    public void setmCollisionInsurancePrice(int mCollisionInsurancePrice) {
        this.mCollisionInsurancePrice = mCollisionInsurancePrice;
    }

    public String getmLiability() {
        return mLiability;
    }

    public void setmLiability(String mLiability) {
        this.mLiability = mLiability;
    }

    public int getmLiabilityPrice() {
        return mLiabilityPrice;
    }

    public void setmLiabilityPrice(int mLiabilityPrice) {
        this.mLiabilityPrice = mLiabilityPrice;
    }

    public String getmAccidentInsurance() {
        return mAccidentInsurance;
    }

    public void setmAccidentInsurance(String mAccidentInsurance) {
        this.mAccidentInsurance = mAccidentInsurance;
    }

    public int getmAccidentInsurancePrice() {
        return mAccidentInsurancePrice;
    }

    public void setmAccidentInsurancePrice(int mAccidentInsurancePrice) {
        this.mAccidentInsurancePrice = mAccidentInsurancePrice;
    }

    public String getmFinancialInsurance() {
        return mFinancialInsurance;
    }

    public void setmFinancialInsurance(String mFinancialInsurance) {
        this.mFinancialInsurance = mFinancialInsurance;
    }

    public int getmFinancialInsurancePrice() {
        return mFinancialInsurancePrice;
    }

    public void setmFinancialInsurancePrice(int mFinancialInsurancePrice) {
        this.mFinancialInsurancePrice = mFinancialInsurancePrice;
    }


    public String getmInsurancePackageTitle() {
        return mInsurancePackageTitle;
    }

    public void setmInsurancePackageTitle(String mInsurancePackageTitle) {
        this.mInsurancePackageTitle = mInsurancePackageTitle;
    }

    public int getmInsurancePackagePrice() {
        return mInsurancePackagePrice;
    }

    public void setmInsurancePackagePrice(int mInsurancePackagePrice) {
        this.mInsurancePackagePrice = mInsurancePackagePrice;
    }

    public String getmInsurancePackageDesc() {
        return mInsurancePackageDesc;
    }

    public void setmInsurancePackageDesc(String mInsurancePackageDesc) {
        this.mInsurancePackageDesc = mInsurancePackageDesc;
    }

    public int getCarId() {
        return mCarId;
    }

    public void setCarId(int mCarId) {
        this.mCarId = mCarId;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    public String getBussinessAddress() {
        return mBussinessAddress;
    }

    public void setBussinessAddress(String mBussinessAddress) {
        this.mBussinessAddress = mBussinessAddress;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public void setWebsite(String mWebsite) {
        this.mWebsite = mWebsite;
    }

    /**
     * insurance_provide is separate from company_name, and the class keeps both with no link
     * between them; these two fields sit near the end, yet bind the same way as the others.
     */
    @JSONField(name = "insurance_provide")
    private String mInsuranceProvide;
    @JSONField(name = "policy_number")
    private String mPolicyNumber;


    public String getInsuranceProvide() {
        return mInsuranceProvide;
    }

    public void setInsuranceProvide(String mInsuranceProvide) {
        this.mInsuranceProvide = mInsuranceProvide;
    }

    public String getPolicyNumber() {
        return mPolicyNumber;
    }

    public void setPolicyNumber(String mPolicyNumber) {
        this.mPolicyNumber = mPolicyNumber;
    }


}

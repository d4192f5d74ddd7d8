/*
 * Holds the display state of a car detail screen as strings, floats, boolean flags and an int,
 * mostly plain fields with getters and setters. It extends the data binding BaseObservable, but
 * only the price, favourite and location setters send change notifications, each after storing the
 * new value, and only their getters carry @Bindable. Changes to any other field reach bound views
 * only when the binding is next evaluated. No setter validates, copies or converts its argument.
 */
package com.galrotia.carrental.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CarDetailViewModel extends BaseObservable {
    /**
     * Price values are stored as ready strings; no formatting or parsing happens here.
     */
    private String mPrice;
    private String mOriginalPrice;
    private String mPriceUnit;

    private String mCarName;
    private String mCarVersion;
    /**
     * Star count is a float so fractional ratings can be held; nothing clamps it to a range.
     */
    private float mStarCount;
    private String mTrips;

    private String mInsurance;
    private String mLeftString;
    private String mMiddleString;
    private String mRightString;

    private String mDescription;
    private String mOwnerName;
    /**
     * Initialising to 0 matches the float default, so an unset owner rating reads as zero.
     */
    private float mOwnerStar = 0;
    private String mOwnerRate;
    private String mOwnerResponse;

    private String mOwnerHead;
    private String mLocation;
    /**
     * Both boolean flags default to false until their setters run.
     */
    private boolean isPickupReturnFree;
    private boolean mIsInstanly;
    /**
     * Favourite is an int, not a boolean, and is one of the three properties that notify
     * observers.
     */
    private int mFavourite;

    public boolean isPickupReturnFree() {
        return isPickupReturnFree;
    }

    public void setPickupReturnFree(boolean pickupReturnFree) {
        isPickupReturnFree = pickupReturnFree;
    }

    @Bindable
    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
        // After storing the value, this notifies data binding with the numeric id given here. Data
        // binding refreshes the expressions registered under that id, so the id has to match the
        // one generated for this property.
        notifyPropertyChanged(9);
    }

    public String getOriginalPrice() {
        return mOriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.mOriginalPrice = originalPrice;
    }

    public String getPriceUnit() {
        return mPriceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.mPriceUnit = priceUnit;
    }

    public String getCarName() {
        return mCarName;
    }

    public void setCarName(String mCarName) {
        this.mCarName = mCarName;
    }

    public String getCarVersion() {
        return mCarVersion;
    }

    public void setCarVersion(String mCarVersion) {
        this.mCarVersion = mCarVersion;
    }

    public float getStarCount() {
        return mStarCount;
    }

    public void setStarCount(float mStarCount) {
        this.mStarCount = mStarCount;
    }

    public String getTrips() {
        return mTrips;
    }

    public void setTrips(String mTrips) {
        this.mTrips = mTrips;
    }

    public String getInsurance() {
        return mInsurance;
    }

    public void setInsurance(String mInsurance) {
        this.mInsurance = mInsurance;
    }

    public String getLeftString() {
        return mLeftString;
    }

    public void setLeftString(String mLeftString) {
        this.mLeftString = mLeftString;
    }

    public String getMiddleString() {
        return mMiddleString;
    }

    public void setMiddleString(String mMiddleString) {
        this.mMiddleString = mMiddleString;
    }

    public String getRightString() {
        return mRightString;
    }

    public void setRightString(String mRightString) {
        this.mRightString = mRightString;
    }

    public String getDescription() {
        return mDescription;
    }
    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getOwnerName() {
        return mOwnerName;
    }

    public void setOwnerName(String mOwnerName) {
        this.mOwnerName = mOwnerName;
    }

    public float getOwnerStar() {
        return mOwnerStar;
    }

    public void setOwnerStar(float mOwnerStar) {
        this.mOwnerStar = mOwnerStar;
    }

    public String getOwnerRate() {
        return mOwnerRate;
    }

    public void setOwnerRate(String mOwnerRate) {
        this.mOwnerRate = mOwnerRate;
    }

    public String getOwnerResponse() {
        return mOwnerResponse;
    }

    public void setOwnerResponse(String mOwnerResponse) {
        this.mOwnerResponse = mOwnerResponse;
    }

    @Bindable
    public int getFavourite() {
        return mFavourite;
    }
    public void setFavourite(int favourite) {
        this.mFavourite = favourite;
        // The notification comes after the assignment so observers read the new value; it passes
        // its own numeric id, as the price setter does.
        notifyPropertyChanged(2);
    }

    public String getOwnerHead() {
        return mOwnerHead;
    }
    /**
     * Stores the string as given; nothing here loads it or checks it as an image URL.
     */
    public void setOwnerHead(String imageURL) {
        this.mOwnerHead = imageURL;
    }

    @Bindable
    public String getLocation() {
        return mLocation;
    }
    public void setLocation(String location) {
        this.mLocation = location;
        // As in the price and favourite setters, the store comes before the notify, so a bound
        // view re-reading getLocation sees the new value.
        notifyPropertyChanged(5);
    }

    public boolean isInstanly() {
        return mIsInstanly;
    }

    public void setInstanly(boolean instanly) {
        mIsInstanly = instanly;
    }
}

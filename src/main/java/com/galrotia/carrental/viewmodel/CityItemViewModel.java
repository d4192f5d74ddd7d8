/*
 * Pairs a city name with an image string. Both are set in the constructor and can be replaced
 * later through setters, with no validation of either value.
 */
package com.galrotia.carrental.viewmodel;

public class CityItemViewModel {
    private String mImage;
    private String mCityName;

    public CityItemViewModel(String image, String cityName) {
        mImage = image;
        mCityName = cityName;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }
}

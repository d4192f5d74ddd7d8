/*
 * Holds the process-wide in-memory cache of the user, city list, location, address and the
 * selected car model, province and country. One instance is created lazily through a holder class
 * and handed out by getInstance, and callers read and write the fields with no synchronization.
 * clear empties the user, the cities and the three info objects but keeps the location and
 * address.
 */
package com.galrotia.carrental.model.core;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.bean.data.CarModelInfo;
import com.galrotia.carrental.bean.data.City;
import com.galrotia.carrental.bean.data.CountryInfo;
import com.galrotia.carrental.bean.data.ProvinceInfo;
import com.galrotia.carrental.bean.data.User;

import java.util.ArrayList;
import java.util.List;

public class DataCacheManager {

    private User mUser;
    private List<City> mCityList;
    private LatLng mLatLng;
    private String mAddress;
    private CarModelInfo mCarModelInfo;
    private ProvinceInfo mProvinceInfo;
    private CountryInfo mCountryInfo;

    public static DataCacheManager getInstance() {
        return UCenterInstance.instance;
    }

    /**
     * The nested holder is initialized only on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class UCenterInstance {
        private static final DataCacheManager instance = new DataCacheManager();
    }

    private DataCacheManager() {
        // The city list is created here and afterwards only cleared and refilled, so it is never
        // null.
        mCityList = new ArrayList<>();
    }

    public void clear() {
        mUser = null;
        mCityList.clear();
        mCarModelInfo = null;
        mProvinceInfo = null;
        mCountryInfo=null;
    }

    /**
     * Get user info
     *
     * @return return User info
     */
    public User getUser() {
        return mUser;
    }

    /**
     * Set user info
     *
     * @param user user info
     */
    void setUser(User user) {
        // Package-private, so the user is set from this package, such as through DataManager.
        this.mUser = user;
    }


    public LatLng getLatLng() {
        return mLatLng;
    }

    public void setLatLng(LatLng latLng) {
        this.mLatLng = latLng;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    /**
     * cache the city list
     *
     * @param cityList the list of city
     */
    public void cacheCityList(List<City> cityList) {
        // Null or empty input is ignored, leaving the previously cached cities in place.
        if (cityList == null || cityList.isEmpty()) {
            return;
        }
        mCityList.clear();
        mCityList.addAll(cityList);
    }

    public List<City> getCityList() {
        // Returns the internal list itself, so changes made by callers alter the cache.
        return mCityList;
    }

    public CarModelInfo getCarModelInfo() {
        return mCarModelInfo;
    }

    public void setCarModelInfo(CarModelInfo mCarModelInfo) {
        this.mCarModelInfo = mCarModelInfo;
    }

    public ProvinceInfo getProvinceInfo() {
        return mProvinceInfo;
    }

    public void setProvinceInfo(ProvinceInfo mProvinceInfo) {
        this.mProvinceInfo = mProvinceInfo;
    }

    public CountryInfo getCountryInfo() {
        return mCountryInfo;
    }

    public void setCountryInfo(CountryInfo mCountryInfo) {
        this.mCountryInfo = mCountryInfo;
    }
}

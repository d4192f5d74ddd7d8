/*
 * Acts as the app-wide entry point for login state, the user session and cached data. Session
 * flags live here, while the user, cities, location, address and info objects are forwarded to the
 * DataCacheManager singleton. Login state starts from the remembered-login setting, and
 * saveUserInfo and removeUserInfo switch it while updating the push alias, stored settings and
 * cached user together. Recent cars are kept in a local list, newest first.
 */
package com.galrotia.carrental.model.core;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.bean.data.Car;
import com.galrotia.carrental.bean.data.CarModelInfo;
import com.galrotia.carrental.bean.data.City;
import com.galrotia.carrental.bean.data.CountryInfo;
import com.galrotia.carrental.bean.data.ProvinceInfo;
import com.galrotia.carrental.bean.data.RxEvent;
import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.receiver.TagAliasOperatorHelper;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.RxBus;
import com.galrotia.carrental.utils.Settings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataManager {

    private boolean mIsLogin;
    /**
     * Starts true until setBD changes it.
     */
    private boolean mIsBD = true;
    private int mMobileStatus;

    private List<Car> mRecentCarCache = new ArrayList<>();
    private DataCacheManager mDataCacheManager;


    public static DataManager getInstance() {
        return DataManagerInstance.instance;
    }

    private static class DataManagerInstance {
        private static final DataManager instance = new DataManager();
    }

    /**
     * Login state is restored from the persisted remember-login flag, so a user who logged in
     * earlier counts as logged in before any user object is cached.
     */
    private DataManager() {
        mDataCacheManager = DataCacheManager.getInstance();
        if (Settings.isRememberLogin()) {
            setLogin(true);
        } else {
            setLogin(false);
        }
    }

    public boolean isLogin() {
        return mIsLogin;
    }

    public void setLogin(boolean isLogin) {
        this.mIsLogin = isLogin;
    }

    public boolean isBD() {
        return mIsBD;
    }

    public void setBD(boolean isBD) {
        mIsBD = isBD;
    }

    /**
     * Save the user info and create a new cache
     *
     * @param user the logged-in user
     */
    public void saveUserInfo(User user) {
        // The user must not be null; the push alias is the md5 of the user id, not the raw id.
        TagAliasOperatorHelper.getInstance().setAlias(CommonUtil.md5(user.getId()));
        setLogin(true);
        Settings.setRememberLogin(true);
        mDataCacheManager.setUser(user);
        // The login event is posted last, after the user is cached, so subscribers that react to
        // it can read the new user.
        RxBus.get().sendEvent(new RxEvent().new LoginEvent());
    }

    /**
     * remove the UserInfo;
     */
    public void removeUserInfo() {
        TagAliasOperatorHelper.getInstance().removeAlias();
        setLogin(false);
        // The two local date settings are read before Settings.clear() and written back
        // afterwards, so they survive logout while everything else stored is wiped.
        Date start = Settings.getDate("Local_start_date");
        Date end = Settings.getDate("Local_end_date");
        Settings.clear();
        Settings.set("Local_start_date", start);
        Settings.set("Local_end_date", end);
        mDataCacheManager.setUser(null);
    }

    /**
     * If user is null, get uid from settings
     *
     * @return uid
     */
    public String getUid() {
        User user = mDataCacheManager.getUser();
        if (user != null) {
            return user.getId();
        }
        return Settings.getString("User_id");
    }

    /**
     * save city list to cache
     *
     * @param cityList the list of city
     */
    public void saveCityList(final List<City> cityList) {
        mDataCacheManager.cacheCityList(cityList);
    }

    /**
     * get city list from cache
     */
    public List<City> getCityList() {
        return mDataCacheManager.getCityList();
    }

    public CarModelInfo getCarModelInfo() {
        return mDataCacheManager.getCarModelInfo();
    }

    public void setCarModelInfo(CarModelInfo mCarModelInfo) {
        mDataCacheManager.setCarModelInfo(mCarModelInfo);
    }

    public ProvinceInfo getProvinceInfo() {
        return mDataCacheManager.getProvinceInfo();
    }

    public void setProvinceInfo(ProvinceInfo mProvinceInfo) {
        mDataCacheManager.setProvinceInfo(mProvinceInfo);
    }

    public CountryInfo getCountryInfo() {
        return mDataCacheManager.getCountryInfo();
    }

    public void setCountryInfo(CountryInfo mCountryInfo) {
        mDataCacheManager.setCountryInfo(mCountryInfo);
    }

    public LatLng getLatLng() {
        return mDataCacheManager.getLatLng();
    }

    public void setLatLng(LatLng latLng) {
        mDataCacheManager.setLatLng(latLng);
    }

    public String getAddress() {
        return mDataCacheManager.getAddress();
    }

    public void setAddress(String address) {
        mDataCacheManager.setAddress(address);
    }

    public int getMobileStatus() {
        return mMobileStatus;
    }

    public void setMobileStatus(int mobileStatus) {
        mMobileStatus = mobileStatus;
    }

    public List<Car> getRecentCarCache() {
        return mRecentCarCache;
    }

    public void setRecentCarCache(List<Car> recentCarCache) {
        // A null list is ignored; otherwise the contents are copied into the existing list, which
        // stays the same object returned by getRecentCarCache.
        if (recentCarCache == null) {
            return;
        }
        this.mRecentCarCache.clear();
        this.mRecentCarCache.addAll(recentCarCache);
    }

    public void addRecentCarCache(Car car) {
        if (car == null || mRecentCarCache == null) {
            return;
        }
        // An entry with the same car id is removed first, so each car appears once; the break
        // right after remove keeps the loop from iterating over the modified list.
        for (Car c : mRecentCarCache) {
            if (c.getCarId() == car.getCarId()) {
                mRecentCarCache.remove(c);
                break;
            }
        }
        // Inserting at index 0 keeps the most recently added car first; for a cache of [A, B],
        // adding B gives [B, A].
        mRecentCarCache.add(0, car);
    }
}

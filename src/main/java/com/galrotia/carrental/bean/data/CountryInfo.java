/*
 * Wraps the list that the country key holds.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * The country list.
 */
public class CountryInfo {
    /**
     * Null, not empty, when the key is missing.
     */
    @JSONField(name = "country")
    private List<Country> mCountry;

    public List<Country> getCountry() {
        return mCountry;
    }

    public void setCountry(List<Country> mCountry) {
        this.mCountry = mCountry;
    }
}

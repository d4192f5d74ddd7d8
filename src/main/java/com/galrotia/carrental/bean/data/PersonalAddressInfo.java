/*
 * Carries a person's address as fastjson maps it from JSON, with one String per annotated key and
 * plain getters and setters. There is no other logic. Because every field is a String, any absent
 * key leaves its field null.
 */
package com.galrotia.carrental.bean.data;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonalAddressInfo {

    /**
     * PersonalPhoneInfo also reads these first two keys. There, "current_country" fills a field
     * named as a driving country ID and "countries_and_regions" fills a country name.
     */
    @JSONField(name ="countries_and_regions")
    private String countriesAndRegions;
    @JSONField(name ="current_country")
    private String currentCountry;
    @JSONField(name ="current_street_address")
    private String currentStreetAddress;
    @JSONField(name ="current_city")
    private String currentCity;
    @JSONField(name ="postal_code")
    private String postalCode;
    /**
     * The key is "state_zh", while the field and its accessors are just state, so search for
     * state_zh when tracing where the value comes from.
     */
    @JSONField(name ="state_zh")
    private String state;

    public String getCountriesAndRegions() {
        return countriesAndRegions;
    }

    public void setCountriesAndRegions(String countriesAndRegions) {
        this.countriesAndRegions = countriesAndRegions;
    }

    public String getCurrentCountry() {
        return currentCountry;
    }

    public void setCurrentCountry(String currentCountry) {
        this.currentCountry = currentCountry;
    }

    public String getCurrentStreetAddress() {
        return currentStreetAddress;
    }

    public void setCurrentStreetAddress(String currentStreetAddress) {
        this.currentStreetAddress = currentStreetAddress;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

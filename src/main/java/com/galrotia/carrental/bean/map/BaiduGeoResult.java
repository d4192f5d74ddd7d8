/*
 * Models a location lookup reply decoded from JSON with fastjson: an int status wrapping one
 * result. The result holds a lng/lat point, formatted address text, an address breakdown, a typed
 * list of region entries and two lists of unspecified element type. The @JSONField names bind each
 * m-prefixed field to its JSON key, and the nested static classes mirror the nesting of the JSON
 * objects. Nothing is validated or derived, so a missing key simply leaves an object or list null,
 * a number 0 and a text null.
 */
package com.galrotia.carrental.bean.map;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BaiduGeoResult {

    /**
     * An absent status key leaves 0, so a reply without a status cannot be told apart from one
     * that sends 0. Callers should also check getResult for null.
     */
    @JSONField(name = "status")
    private int mStatus;
    /**
     * Null when the reply has no result object, which is the first thing callers must check before
     * any nested read.
     */
    @JSONField(name = "result")
    private ResultBean mResult;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public ResultBean getResult() {
        return mResult;
    }

    public void setResult(ResultBean result) {
        this.mResult = result;
    }

    public static class ResultBean {

        @JSONField(name = "location")
        private LocationBean mLocation;
        @JSONField(name = "formatted_address")
        private String mFormattedAddress;
        @JSONField(name = "business")
        private String mBusiness;
        @JSONField(name = "addressComponent")
        private AddressComponentBean mAddressComponent;
        /**
         * The key string must match the reply's spelling exactly, here sematic_description, or
         * this field stays null.
         */
        @JSONField(name = "sematic_description")
        private String mSematicDescription;
        /**
         * Held as an int, while adcode in the address component stays a String, so the two cannot
         * be compared without converting one of them.
         */
        @JSONField(name = "cityCode")
        private int mCityCode;
        /**
         * The element type is left open, so callers must inspect or cast each element themselves.
         * The same holds for roads below.
         */
        @JSONField(name = "pois")
        private List<?> mPois;
        @JSONField(name = "roads")
        private List<?> mRoads;
        /**
         * Unlike pois and roads, this list is typed, so each element is bound to PoiRegionsBean's
         * four named keys.
         */
        @JSONField(name = "poiRegions")
        private List<PoiRegionsBean> mPoiRegions;

        public LocationBean getLocation() {
            return mLocation;
        }

        public void setLocation(LocationBean location) {
            this.mLocation = location;
        }

        public String getFormattedAddress() {
            return mFormattedAddress;
        }

        public void setFormattedAddress(String formattedAddress) {
            this.mFormattedAddress = formattedAddress;
        }

        public String getBusiness() {
            return mBusiness;
        }

        public void setBusiness(String business) {
            this.mBusiness = business;
        }

        public AddressComponentBean getAddressComponent() {
            return mAddressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.mAddressComponent = addressComponent;
        }

        public String getSematicDescription() {
            return mSematicDescription;
        }

        public void setSematicDescription(String sematicDescription) {
            this.mSematicDescription = sematicDescription;
        }

        public int getCityCode() {
            return mCityCode;
        }

        public void setCityCode(int cityCode) {
            this.mCityCode = cityCode;
        }

        public List<?> getPois() {
            return mPois;
        }

        public void setPois(List<?> pois) {
            this.mPois = pois;
        }

        public List<?> getRoads() {
            return mRoads;
        }

        public void setRoads(List<?> roads) {
            this.mRoads = roads;
        }

        public List<PoiRegionsBean> getPoiRegions() {
            return mPoiRegions;
        }

        public void setPoiRegions(List<PoiRegionsBean> poiRegions) {
            this.mPoiRegions = poiRegions;
        }

        /**
         * Both coordinates are doubles that default to 0.0 when absent, so a point at 0,0 is also
         * what a missing location looks like.
         */
        public static class LocationBean {

            @JSONField(name = "lng")
            private double mLng;
            @JSONField(name = "lat")
            private double mLat;

            public double getLng() {
                return mLng;
            }

            public void setLng(double lng) {
                this.mLng = lng;
            }

            public double getLat() {
                return mLat;
            }

            public void setLat(double lat) {
                this.mLat = lat;
            }
        }

        /**
         * Mixes numeric and text codes: country_code and city_level are ints defaulting to 0,
         * while the ISO codes and adcode stay Strings that default to null.
         */
        public static class AddressComponentBean {

            @JSONField(name = "country")
            private String mCountry;
            @JSONField(name = "country_code")
            private int mCountryCode;
            @JSONField(name = "country_code_iso")
            private String mCountryCodeIso;
            @JSONField(name = "country_code_iso2")
            private String mCountryCodeIso2;
            @JSONField(name = "province")
            private String mProvince;
            @JSONField(name = "city")
            private String mCity;
            /**
             * An int, so a missing city_level reads 0 instead of null.
             */
            @JSONField(name = "city_level")
            private int mCityLevel;
            @JSONField(name = "district")
            private String mDistrict;
            @JSONField(name = "town")
            private String mTown;
            @JSONField(name = "adcode")
            private String mAdcode;
            @JSONField(name = "street")
            private String mStreet;
            @JSONField(name = "street_number")
            private String mStreetNumber;
            @JSONField(name = "direction")
            private String mDirection;
            /**
             * Distance is kept as text, so any arithmetic on it needs parsing first, and it may be
             * null.
             */
            @JSONField(name = "distance")
            private String mDistance;

            public String getCountry() {
                return mCountry;
            }

            public void setCountry(String country) {
                this.mCountry = country;
            }

            public int getCountryCode() {
                return mCountryCode;
            }

            public void setCountryCode(int countryCode) {
                this.mCountryCode = countryCode;
            }

            public String getCountryCodeIso() {
                return mCountryCodeIso;
            }

            public void setCountryCodeIso(String countryCodeIso) {
                this.mCountryCodeIso = countryCodeIso;
            }

            public String getCountryCodeIso2() {
                return mCountryCodeIso2;
            }

            public void setCountryCodeIso2(String countryCodeIso2) {
                this.mCountryCodeIso2 = countryCodeIso2;
            }

            public String getProvince() {
                return mProvince;
            }

            public void setProvince(String province) {
                this.mProvince = province;
            }

            public String getCity() {
                return mCity;
            }

            public void setCity(String city) {
                this.mCity = city;
            }

            public int getCityLevel() {
                return mCityLevel;
            }

            public void setCityLevel(int cityLevel) {
                this.mCityLevel = cityLevel;
            }

            public String getDistrict() {
                return mDistrict;
            }

            public void setDistrict(String district) {
                this.mDistrict = district;
            }

            public String getTown() {
                return mTown;
            }

            public void setTown(String town) {
                this.mTown = town;
            }

            public String getAdcode() {
                return mAdcode;
            }

            public void setAdcode(String adcode) {
                this.mAdcode = adcode;
            }

            public String getStreet() {
                return mStreet;
            }

            public void setStreet(String street) {
                this.mStreet = street;
            }

            public String getStreetNumber() {
                return mStreetNumber;
            }

            public void setStreetNumber(String streetNumber) {
                this.mStreetNumber = streetNumber;
            }

            public String getDirection() {
                return mDirection;
            }

            public void setDirection(String direction) {
                this.mDirection = direction;
            }

            public String getDistance() {
                return mDistance;
            }

            public void setDistance(String distance) {
                this.mDistance = distance;
            }
        }

        /**
         * One named region entry. All four of its fields are text, so each one is null when its
         * key is absent.
         */
        public static class PoiRegionsBean {
            @JSONField(name = "direction_desc")
            private String mDirectionDesc;
            @JSONField(name = "name")
            private String mName;
            @JSONField(name = "tag")
            private String mTag;
            @JSONField(name = "uid")
            private String mUid;

            public String getDirectionDesc() {
                return mDirectionDesc;
            }

            public void setDirectionDesc(String directionDesc) {
                this.mDirectionDesc = directionDesc;
            }

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                this.mName = name;
            }

            public String getTag() {
                return mTag;
            }

            public void setTag(String tag) {
                this.mTag = tag;
            }

            public String getUid() {
                return mUid;
            }

            public void setUid(String uid) {
                this.mUid = uid;
            }
        }
    }
}

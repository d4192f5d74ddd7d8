/*
 * Mirrors a place suggestion answer as nested beans: the top level holds the status code and the
 * list of suggestions, each suggestion names a place with its city, district and uid, and its
 * nested LocationBean carries the coordinates. Callers check status before reading result, and
 * result may still be null when the answer had no list.
 */
package com.galrotia.carrental.bean.map;

import java.util.List;

/**
 * Baidu place suggestion answer: status 0 is success.
 */
public class BaiduAutoCompleteResult {
    /**
     * Defaults to 0 when never set, which is the same value as success, so an object that was
     * never filled also passes a status check.
     */
    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String name;
        private String city;
        private String district;
        private String uid;
        /**
         * May be null when a suggestion came without a location, so check it before calling getLat
         * or getLng.
         */
        private LocationBean location;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public static class LocationBean {
            /**
             * Latitude and longitude as plain doubles; both default to 0.0 when absent, and that
             * point cannot be told apart here from a real one.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }
    }
}

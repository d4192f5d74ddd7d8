/*
 * Mirrors a place search answer: a numeric status and a list of results, each with a name, an
 * address and a nested LocationBean holding latitude and longitude. The list is named results,
 * unlike result in the suggestion answer, so the two types are not interchangeable.
 */
package com.galrotia.carrental.bean.map;

import java.util.List;

/**
 * Baidu place search answer: status 0 is success.
 */
public class BaiduResult {
    /**
     * Left at 0 when never set, which matches the success value, so an unfilled object looks
     * successful.
     */
    private int status;
    private List<ResultsBean> results;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        private String name;
        private String address;
        /**
         * Null when a result had no location; guard before reading its coordinates.
         */
        private LocationBean location;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public static class LocationBean {
            /**
             * Both coordinates stay 0.0 when missing, with no flag to show they were absent.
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

/*
 * Mirrors a text place search answer: a text status and a list of places, each with a name and a
 * geometry whose location holds latitude and longitude. It has the same shape as the nearby answer
 * without the vicinity field, but its nested classes are distinct types, so results from the two
 * answers cannot be mixed in one list.
 */
package com.galrotia.carrental.bean.map;

import java.util.List;

/**
 * Google text place search answer: status "OK" is success.
 */
public class TextMapResponse {
    /**
     * Null when absent; compare it with "OK".equals(status) so a missing key counts as failure and
     * does not throw.
     */
    private String status;
    private List<AddressResult> results;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AddressResult> getResults() {
        return results;
    }

    public void setResults(List<AddressResult> results) {
        this.results = results;
    }

    public static class AddressResult {
        private String name;
        /**
         * Any of geometry, location or the list itself may be null, so guard each step before
         * reading a point.
         */
        private GeometryBean geometry;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        public void setGeometry(GeometryBean geometry) {
            this.geometry = geometry;
        }

        public static class GeometryBean {
            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public static class LocationBean {
                /**
                 * Both default to 0.0 when missing.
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
}

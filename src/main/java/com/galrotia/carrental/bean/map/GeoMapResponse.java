/*
 * Mirrors a geocoding answer: a text status and a list of results, each with a formatted address
 * line and a list of address components that keep only their long name. The JSONField annotations
 * map the answer's snake_case keys onto the camelCase fields, so renaming a field is safe while
 * the annotation stays.
 */
package com.galrotia.carrental.bean.map;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Google geocoding answer: status "OK" is success.
 */
public class GeoMapResponse {
    /**
     * Text, not a number, so compare it with equals; it stays null if the answer had no status
     * key.
     */
    private String status;
    private List<ResultsBean> results;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        /**
         * Without this annotation, the formatted_address key would not reach the camelCase field
         * and formattedAddress would stay null.
         */
        @JSONField(name = "formatted_address")
        private String formattedAddress;
        @JSONField(name = "address_components")
        private List<AddressComponentsBean> addressComponents;

        public String getFormattedAddress() {
            return formattedAddress;
        }

        public void setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
        }

        public List<AddressComponentsBean> getAddressComponents() {
            return addressComponents;
        }

        public void setAddressComponents(List<AddressComponentsBean> addressComponents) {
            this.addressComponents = addressComponents;
        }

        public static class AddressComponentsBean {
            /**
             * Only long_name is read from each component; any other key in that object is ignored.
             */
            @JSONField(name = "long_name")
            private String longName;

            public String getLongName() {
                return longName;
            }

            public void setLongName(String longName) {
                this.longName = longName;
            }
        }
    }
}

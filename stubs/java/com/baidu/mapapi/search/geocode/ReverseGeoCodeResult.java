/*
 * Stand-in for the Baidu search SDK's ReverseGeoCodeResult (com.baidu.mapapi.search.geocode), which
 * is not served: the address found at a point. The GeoCoder stand-in only answers with errors, which
 * carry no address.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String city;
        public String countryName;
    }

    public String getAddress() {
        return null;
    }

    public AddressComponent getAddressDetail() {
        return null;
    }
}

/*
 * Describes one search suggestion with a name, an address, an attribution string and a Google Maps
 * LatLng position, all given to the constructor and replaceable through setters. The constructor
 * stores the references as passed.
 */
package com.galrotia.carrental.viewmodel;

import com.google.android.gms.maps.model.LatLng;

public class SearchSuggestViewModel {

    private String mName;

    private String mAddress;

    private String mAttribution;

    private LatLng mLatLng;

    /**
     * The image is an int and the constructor does not set it, so it reads 0 until setImage is
     * called.
     */
    private int mImage;

    public SearchSuggestViewModel(String name, String address, String attribution, LatLng latLng) {
        mName = name;
        mAddress = address;
        mAttribution = attribution;
        mLatLng = latLng;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getAttribution() {
        return mAttribution;
    }

    public void setAttribution(String mAttribution) {
        this.mAttribution = mAttribution;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public void setLatLng(LatLng mLatLng) {
        this.mLatLng = mLatLng;
    }

    public int getImage() {
        return mImage;
    }

    public void setImage(int mImage) {
        this.mImage = mImage;
    }
}

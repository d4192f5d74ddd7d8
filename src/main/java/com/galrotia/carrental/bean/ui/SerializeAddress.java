/*
 * Copies an android.location.Address into plain fields so it can be serialized: the address lines
 * are joined into one string, and street, country and the coordinates are kept as they are.
 * getLatLng builds a new LatLng from the stored doubles on every call, and setLatLng writes them
 * back.
 */
package com.galrotia.carrental.bean.ui;

import android.location.Address;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * An address that can be kept in a bundle: its text, street, country and point.
 */
public class SerializeAddress implements Serializable {
    private String address;
    private String thoroughfare;
    private String country;
    /**
     * Kept as doubles and not as a LatLng field, so only these two primitives are written when the
     * object is serialized.
     */
    private double latitude;
    private double longitude;

    /**
     * Leaves the text fields null and both coordinates at 0.0, so isAvailable returns false until
     * the address is set.
     */
    public SerializeAddress() {
    }

    public SerializeAddress(Address address) {
        StringBuilder text = new StringBuilder();
        // Runs from 0 to getMaxAddressLineIndex inclusive; an address with no lines gives an index
        // of -1, the body never runs, the address text is empty, and isAvailable returns false.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            // The separator goes only between lines: for the lines "A" and "B" the result is "A,
            // B", with no comma in front or at the end.
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        this.address = text.toString();
        this.thoroughfare = address.getThoroughfare();
        this.country = address.getCountryName();
        this.latitude = address.getLatitude();
        this.longitude = address.getLongitude();
    }

    public String getAddress() {
        return address;
    }

    /**
     * Whether the address has text to show.
     */
    public boolean isAvailable() {
        return !TextUtils.isEmpty(address);
    }

    public String getThoroughfare() {
        return thoroughfare;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public void setLatLng(LatLng latLng) {
        // Reads the fields of latLng directly, so a null argument throws a NullPointerException.
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
    }
}

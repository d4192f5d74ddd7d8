/*
 * Stand-in for Google Play services maps' Marker (com.google.android.gms.maps.model), which is not
 * served in a support-library form: a marker the GoogleMap stand-in keeps (nothing is drawn).
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {

    private final Collection<Marker> mMap;
    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;

    /**
     * @param map the markers of the map that holds this one
     */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        mMap = map;
        mPosition = options.getPosition();
        mTitle = options.getTitle();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }

    /** Icons and info windows are only drawn, and nothing is. */
    public void setIcon(BitmapDescriptor icon) {
    }

    /**
     * Does nothing, while the real marker opens its info window, built by the map's
     * InfoWindowAdapter when one is set.
     */
    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }

    public void remove() {
        mMap.remove(this);
    }
}

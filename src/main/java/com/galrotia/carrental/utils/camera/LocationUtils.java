/*
 * Computes the great-circle distance between two points with the haversine formula on a sphere.
 */
package com.galrotia.carrental.utils.camera;

/**
 * Distance on the earth's surface between two coordinates.
 */
public class LocationUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * The great-circle (haversine) distance in metres between two latitude/longitude points in
     * degrees.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat1 - radLat2;
        double dLng = Math.toRadians(lng1) - Math.toRadians(lng2);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(dLng / 2), 2);
        // Example: two points one degree of latitude apart on one meridian give h = sin²(0.5°) and
        // about 111,319 m, which is 6378137 × π/180.
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}

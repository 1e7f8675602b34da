// Stand-in for the AMap SDK's com.amap.api.maps.model.LatLng (map SDK not served here): an immutable
// latitude/longitude pair, as a plain data class.
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this(latitude, longitude, true);
    }

    /** With isCheck, latitude is clamped to [-90, 90] and longitude wrapped into [-180, 180). */
    public LatLng(double latitude, double longitude, boolean isCheck) {
        if (isCheck) {
            latitude = Math.max(-90.0, Math.min(90.0, latitude));
            longitude = (-180.0 <= longitude && longitude < 180.0) ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

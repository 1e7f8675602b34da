// Stand-in for the AMap track SDK's com.amap.api.track.query.entity.Point (not served here): one
// gathered position and when it was taken.
package com.amap.api.track.query.entity;

public class Point {
    private final double lat;
    private final double lng;
    private final long time;

    public Point(double lat, double lng, long time) {
        this.lat = lat;
        this.lng = lng;
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /** Milliseconds since the epoch. */
    public long getTime() {
        return time;
    }
}

// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.PolylineOptions (map SDK not served here): a
// line's points, colour and width, kept as values; getPoints is the live list.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int color = 0xff000000;
    private float width = 10f;

    public final PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public final PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public final PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public final List<LatLng> getPoints() {
        return points;
    }

    public final int getColor() {
        return color;
    }

    public final float getWidth() {
        return width;
    }
}

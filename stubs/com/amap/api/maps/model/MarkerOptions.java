// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.MarkerOptions (map SDK not served here): a
// marker's settings, kept as values.
package com.amap.api.maps.model;

/**
 * Gathers a marker's settings through chained setters that each return this same object; the
 * anchor starts at bottom centre (0.5, 1.0).
 */
public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 1.0f;
    private boolean draggable;
    private String title;

    public final MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public final MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public final MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public final MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public final MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public final String getTitle() {
        return title;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final BitmapDescriptor getIcon() {
        return icon;
    }

    public final float getAnchorU() {
        return anchorU;
    }

    public final float getAnchorV() {
        return anchorV;
    }

    public final boolean isDraggable() {
        return draggable;
    }
}

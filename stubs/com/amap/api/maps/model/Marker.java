// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Marker (map SDK not served here): a marker
// kept as data in its map's list until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;
    private LatLng position;
    private boolean visible = true;

    /** Made by AMap.addMarker; owner is the map's list of markers. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
        this.position = options.getPosition();
    }

    public final void remove() {
        owner.remove(this);
    }

    public final void setPosition(LatLng position) {
        this.position = position;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final MarkerOptions getOptions() {
        return options;
    }
}

// Stand-in for the AMap SDK's com.amap.api.maps.model.TileOverlay (map SDK not served here): an overlay
// added to the map, kept as data (its options and visibility).
package com.amap.api.maps.model;

public final class TileOverlay {
    public final TileOverlayOptions options;
    public boolean visible;

    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
        this.visible = options.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

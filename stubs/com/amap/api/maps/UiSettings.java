// Stand-in for the AMap 3D map SDK's com.amap.api.maps.UiSettings (map SDK not served here): the map's
// control switches, kept as values.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;

    public final void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public final boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}

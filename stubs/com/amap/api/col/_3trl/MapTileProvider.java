// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// the tile source of the map's extra overlays, made from the map's settings.
package com.amap.api.col._3trl;

import com.amap.api.maps.model.TileProvider;
import com.autonavi.base.amap.mapcore.MapConfig;

public final class MapTileProvider implements TileProvider {
    public final MapConfig mapConfig;

    public MapTileProvider(MapConfig mapConfig) {
        this.mapConfig = mapConfig;
    }
}

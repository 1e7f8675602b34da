// Stand-in for the AMap SDK's com.amap.api.maps.model.TileProvider (map SDK not served here): the type
// of a tile source; no caller asks it for tiles.
package com.amap.api.maps.model;

public interface TileProvider {
}

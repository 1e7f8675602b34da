// Stand-in for the AMap SDK internal com.autonavi.base.amap.api.mapcore.IAMapDelegate (not served
// here): the map engine behind AMap, with only the members its callers use.
package com.autonavi.base.amap.api.mapcore;

import android.os.RemoteException;

import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.autonavi.base.amap.mapcore.MapConfig;

public interface IAMapDelegate {
    MapConfig getMapConfig();

    TileOverlay addTileOverlay(TileOverlayOptions options) throws RemoteException;
}

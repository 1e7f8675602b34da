// Stand-in for the AMap SDK internal com.autonavi.util.CoordinateTransformer (native in the SDK, not
// served here): WGS-84 to GCJ-02, using the same offset series as GpsCoordTransform.applyWgsOffset.
package com.autonavi.util;

import com.amap.api.col._3trl.GpsCoordTransform;
import com.amap.api.maps.model.LatLng;

public class CoordinateTransformer {
    /** Takes longitude, latitude and returns {longitude, latitude}. */
    public static double[] transform(double longitude, double latitude) {
        LatLng gcj = GpsCoordTransform.applyWgsOffset(latitude, longitude);
        return new double[]{gcj.longitude, gcj.latitude};
    }
}

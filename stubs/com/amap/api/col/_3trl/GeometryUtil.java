// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// point-in-polygon by ray casting.
package com.amap.api.col._3trl;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class GeometryUtil {
    public static boolean isPointInPolygon(LatLng point, List<LatLng> polygon) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i), b = polygon.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}

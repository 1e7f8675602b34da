// Stand-in for an AMap SDK internal class of this package (the SDK is not served here):
// whether a point lies where GCJ-02 offsets apply (mainland China's bounding box).
package com.amap.api.col._3trl;

public final class RegionUtil {
    public static boolean isInRegion(double latitude, double longitude) {
        return longitude >= 72.004 && longitude <= 137.8347 && latitude >= 0.8293 && latitude <= 55.8271;
    }
}

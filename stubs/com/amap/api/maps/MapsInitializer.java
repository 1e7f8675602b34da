// Stand-in for the AMap SDK's com.amap.api.maps.MapsInitializer (map SDK not served here): the
// world-grid map switch.
package com.amap.api.maps;

public final class MapsInitializer {
    private static volatile boolean loadWorldGridMap = false;

    public static void loadWorldGridMap(boolean enable) {
        loadWorldGridMap = enable;
    }

    public static boolean isLoadWorldGridMap() {
        return loadWorldGridMap;
    }
}

// Stand-in for the AMap SDK internal com.autonavi.base.amap.mapcore.MapConfig (not served here): the
// map's settings, kept as data; only the map language is used.
package com.autonavi.base.amap.mapcore;

public class MapConfig {
    private String mapLanguage = "zh_cn";

    public String getMapLanguage() {
        return mapLanguage;
    }

    public void setMapLanguage(String language) {
        this.mapLanguage = language;
    }
}

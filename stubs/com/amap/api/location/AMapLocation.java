/*
 * Stand-in for the AMap location SDK's AMapLocation: a plain location fix (the device location service can't run here).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }
}

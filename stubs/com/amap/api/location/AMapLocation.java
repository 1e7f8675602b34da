// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocation (not served here): a
// android.location.Location with AMap's extra fields, as a plain data class.
package com.amap.api.location;

import android.location.Location;

/**
 * Holds AMap's extra location fields as plain values: error code 0, error info "success" and an
 * empty address until set.
 */
public class AMapLocation extends Location {
    private int gpsAccuracyStatus;
    private int locationType;
    private int errorCode;
    private String errorInfo = "success";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getGpsAccuracyStatus() { return gpsAccuracyStatus; }

    public void setGpsAccuracyStatus(int status) { this.gpsAccuracyStatus = status; }

    public int getLocationType() { return locationType; }

    public void setLocationType(int type) { this.locationType = type; }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int code) { this.errorCode = code; }

    public String getErrorInfo() { return errorInfo; }

    public void setErrorInfo(String info) { this.errorInfo = info; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }
}

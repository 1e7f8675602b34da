// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (a device location
// service, not served here): the privacy switches, and a client whose fix is the one the system
// property track.location names as "latitude,longitude[,address]". Without that property there is
// no fix (error 13); without a location permission, error 12. As the SDK does with its default
// options, the client locates on start and again every 2 seconds until stopLocation, on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "track.location";
    /** The SDK's default interval between fixes. */
    private static final long INTERVAL_MILLIS = 2000;

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocation lastKnown;
    private boolean started;

    /** As the SDK does, refuses to start before the privacy notice was shown and agreed to. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("the location privacy notice was not shown and agreed to (updatePrivacyShow/updatePrivacyAgree)");
        }
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (location.getErrorCode() == 0) {
                lastKnown = location;
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(12);
            location.setErrorInfo("no location permission");
            return location;
        }
        String value = System.getProperty(LOCATION_PROPERTY, "");
        String[] parts = value.split(",", 3);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAddress(parts.length > 2 ? parts[2].trim() : "");
        } catch (RuntimeException e) {
            location.setErrorCode(13);
            location.setErrorInfo("no fix");
        }
        return location;
    }
}

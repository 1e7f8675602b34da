// Stand-in for the AMap 3D map SDK's com.amap.api.maps.utils.overlay.MovingPointOverlay (map SDK not
// served here): moves a marker along points, one point per step on the main thread, over a total
// duration of 10 s, keeping the index reached.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private static final int TOTAL_DURATION_SECONDS = 10;
    private int index;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (index < points.size() - 1) {
                index++;
                marker.setPosition(points.get(index));
                if (index < points.size() - 1) {
                    handler.postDelayed(this, stepMillis());
                }
            }
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    /** Stops any move and puts the marker on the first point. */
    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        this.points.addAll(points);
        index = 0;
        if (!this.points.isEmpty()) {
            marker.setPosition(this.points.get(0));
        }
    }

    /** Moves on from the index reached; from the start again once the end was reached. */
    public void startSmoothMove() {
        if (points.size() < 2) {
            return;
        }
        handler.removeCallbacks(step);
        if (index >= points.size() - 1) {
            index = 0;
            marker.setPosition(points.get(0));
        }
        handler.postDelayed(step, stepMillis());
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public void setVisible(boolean visible) {
        marker.setVisible(visible);
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    public int getIndex() {
        return index;
    }

    private long stepMillis() {
        return Math.max(1, TOTAL_DURATION_SECONDS * 1000L / Math.max(1, points.size() - 1));
    }
}

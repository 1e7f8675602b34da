// Stand-in for the AMap SDK internal com.autonavi.amap.mapcore.DPoint (not served here): a pooled
// double point, x = longitude, y = latitude.
package com.autonavi.amap.mapcore;

import java.util.ArrayDeque;

public class DPoint {
    private static final ArrayDeque<DPoint> POOL = new ArrayDeque<>();
    public double x;
    public double y;

    public static DPoint obtain() {
        return obtain(0, 0);
    }

    public static DPoint obtain(double x, double y) {
        DPoint p;
        synchronized (POOL) {
            p = POOL.poll();
        }
        if (p == null) {
            p = new DPoint();
        }
        p.x = x;
        p.y = y;
        return p;
    }

    public void recycle() {
        synchronized (POOL) {
            if (POOL.size() < 32) {
                POOL.push(this);
            }
        }
    }
}

// Stand-in for the AMap track SDK's com.amap.api.track.query.model.HistoryTrack (not served here): how
// many points the time window holds, and the points of the page asked for.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.Point;

import java.util.ArrayList;

public class HistoryTrack {
    private final int count;
    private final ArrayList<Point> points;

    public HistoryTrack(int count, ArrayList<Point> points) {
        this.count = count;
        this.points = points;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<Point> getPoints() {
        return points;
    }
}

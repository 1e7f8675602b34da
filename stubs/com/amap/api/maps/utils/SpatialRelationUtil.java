// Stand-in for the AMap 3D map SDK's com.amap.api.maps.utils.SpatialRelationUtil (map SDK not served
// here): the point of a line nearest to a given point.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    /**
     * The point of the line through points that is nearest to point, with the index of the segment
     * it lies on (the segment from points[i] to points[i + 1]). Distances are measured on a plane
     * around point, with longitude scaled by the cosine of its latitude. A single point is its own
     * nearest point at index 0; an empty or null list gives null.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        if (points.size() == 1) {
            return new Pair<>(0, points.get(0));
        }
        double scale = Math.cos(Math.toRadians(point.latitude));
        int bestIndex = 0;
        LatLng best = points.get(0);
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double ax = (a.longitude - point.longitude) * scale, ay = a.latitude - point.latitude;
            double bx = (b.longitude - point.longitude) * scale, by = b.latitude - point.latitude;
            double dx = bx - ax, dy = by - ay;
            double lengthSquared = dx * dx + dy * dy;
            double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / lengthSquared));
            double px = ax + t * dx, py = ay + t * dy;
            double distance = px * px + py * py;
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = i;
                best = new LatLng(a.latitude + t * (b.latitude - a.latitude),
                        a.longitude + t * (b.longitude - a.longitude));
            }
        }
        return new Pair<>(bestIndex, best);
    }
}

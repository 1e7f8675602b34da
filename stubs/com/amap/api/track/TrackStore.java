// Part of the stand-in for the AMap track service ("猎鹰", whose SDK and servers are not reachable
// here): the service's data kept in memory for the whole process. Each service id (any id above 0)
// holds named terminals; each terminal holds the points gathered for it. AMapTrackClient answers from
// here, and a test may add points itself with addPoint.
package com.amap.api.track;

import com.amap.api.track.query.entity.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackStore {
    private static final Map<Long, Map<String, Long>> terminals = new HashMap<>();
    private static final Map<Long, List<Point>> points = new HashMap<>();
    private static long lastTid = 1000;
    /** The process's one track service and gathering (AMapTrackClient). */
    static TrackParam tracking;
    static boolean gathering;

    private TrackStore() {
    }

    /** The terminal's id, or 0 when the service has no terminal of that name. */
    public static synchronized long findTerminal(long sid, String name) {
        Map<String, Long> byName = terminals.get(sid);
        Long tid = byName == null ? null : byName.get(name);
        return tid == null ? 0 : tid;
    }

    /** The new terminal's id, or 0 when the service already has one of that name. */
    public static synchronized long addTerminal(long sid, String name) {
        Map<String, Long> byName = terminals.computeIfAbsent(sid, k -> new HashMap<>());
        if (byName.containsKey(name)) {
            return 0;
        }
        long tid = ++lastTid;
        byName.put(name, tid);
        points.put(tid, new ArrayList<>());
        return tid;
    }

    public static synchronized boolean hasTerminal(long sid, long tid) {
        Map<String, Long> byName = terminals.get(sid);
        return byName != null && byName.containsValue(tid);
    }

    /** Records a point for a terminal of the service; false when there is no such terminal. */
    public static synchronized boolean addPoint(long sid, long tid, Point point) {
        if (!hasTerminal(sid, tid)) {
            return false;
        }
        points.get(tid).add(point);
        return true;
    }

    /** The terminal's points taken from startTime to endTime (inclusive), oldest first. */
    public static synchronized List<Point> pointsBetween(long tid, long startTime, long endTime) {
        List<Point> found = new ArrayList<>();
        List<Point> all = points.get(tid);
        if (all != null) {
            for (Point point : all) {
                if (point.getTime() >= startTime && point.getTime() <= endTime) {
                    found.add(point);
                }
            }
        }
        found.sort((a, b) -> Long.compare(a.getTime(), b.getTime()));
        return found;
    }

    /** Forgets every terminal and point, and stops the track service and the gathering. */
    public static synchronized void reset() {
        terminals.clear();
        points.clear();
        tracking = null;
        gathering = false;
    }
}

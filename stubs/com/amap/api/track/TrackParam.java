// Stand-in for the AMap track SDK's com.amap.api.track.TrackParam (not served here): which service and
// terminal the track service reports for.
package com.amap.api.track;

public class TrackParam {
    private final long sid;
    private final long tid;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    public long getSid() {
        return sid;
    }

    public long getTid() {
        return tid;
    }
}

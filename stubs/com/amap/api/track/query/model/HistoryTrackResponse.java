// Stand-in for the AMap track SDK's com.amap.api.track.query.model.HistoryTrackResponse (not served
// here): the answer to a HistoryTrackRequest.
package com.amap.api.track.query.model;

public class HistoryTrackResponse extends BaseResponse {
    private final HistoryTrack historyTrack;

    public HistoryTrackResponse(int errorCode, String errorMsg, HistoryTrack historyTrack) {
        super(errorCode, errorMsg);
        this.historyTrack = historyTrack;
    }

    /** Null unless the query succeeded. */
    public HistoryTrack getHistoryTrack() {
        return historyTrack;
    }
}

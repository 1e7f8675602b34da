// Stand-in for the AMap track SDK's com.amap.api.track.query.model.QueryTerminalResponse (not served
// here): whether the terminal exists and its id.
package com.amap.api.track.query.model;

public class QueryTerminalResponse extends BaseResponse {
    private final long tid;

    public QueryTerminalResponse(int errorCode, String errorMsg, long tid) {
        super(errorCode, errorMsg);
        this.tid = tid;
    }

    public boolean isTerminalExist() {
        return isSuccess() && tid > 0;
    }

    public long getTid() {
        return tid;
    }
}

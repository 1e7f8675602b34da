// Stand-in for the AMap track SDK's com.amap.api.track.query.model.AddTerminalResponse (not served
// here): the id of the terminal created.
package com.amap.api.track.query.model;

public class AddTerminalResponse extends BaseResponse {
    private final long tid;

    public AddTerminalResponse(int errorCode, String errorMsg, long tid) {
        super(errorCode, errorMsg);
        this.tid = tid;
    }

    public long getTid() {
        return tid;
    }
}

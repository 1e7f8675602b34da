// Stand-in for the AMap track SDK's com.amap.api.track.query.model.BaseResponse (not served here): an
// answer's code and message; 10000 is success.
package com.amap.api.track.query.model;

public class BaseResponse {
    public static final int SUCCESS = 10000;

    private final int errorCode;
    private final String errorMsg;

    BaseResponse(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

/*
 * Stand-in for the WeChat OpenSDK (WeChat Pay): a billing service that cannot be had here; see
 * openapi/WXAPIFactory.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        return PayResp.TYPE;
    }
}

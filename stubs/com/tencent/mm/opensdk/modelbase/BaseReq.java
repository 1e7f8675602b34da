/*
 * Stand-in for the WeChat OpenSDK (WeChat Pay): a billing service that cannot be had here; see
 * openapi/WXAPIFactory.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}

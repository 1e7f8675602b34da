/*
 * Stand-in for the WeChat OpenSDK (WeChat Pay): a billing service that can't be had here. By default
 * WeChat is not installed, so no payment starts. Only a test's own call to
 * WXAPIFactory.answerPaid(true) makes WeChat installed and every payment request answer paid: the
 * answer comes back, as from WeChat, through the app's <package>.wxapi.WXPayEntryActivity
 * (errCode 0), which hands its intent to IWXAPI.handleIntent.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static volatile boolean paid = false;

    /** For tests only: true makes WeChat installed and every payment answer paid; false restores not installed. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context);
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            return paid;
        }

        @Override
        public int getWXAppSupportAPI() {
            return paid ? 0x28000000 : 0;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!paid || !(req instanceof PayReq)) {
                return false;
            }
            Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(),
                    context.getPackageName() + ".wxapi.WXPayEntryActivity"));
            intent.putExtra("_wxapi_command_type", PayResp.TYPE);
            intent.putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
            intent.putExtra("_wxapi_payresp_prepayid", ((PayReq) req).prepayId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != PayResp.TYPE) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_COMM);
            resp.prepayId = intent.getStringExtra("_wxapi_payresp_prepayid");
            handler.onResp(resp);
            return true;
        }
    }
}

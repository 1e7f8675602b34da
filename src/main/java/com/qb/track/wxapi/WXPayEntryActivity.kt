package com.qb.track.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import state.PayCancelEvent
import state.PayFailEvent
import state.PaySuccessEvent

/**
 * WeChat hands a payment's result back to the app by opening this screen (the name WeChat looks for);
 * the result becomes the pay event ChoosePayActivity waits for, and the screen closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) {
            EventBus.getDefault().post(
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> PaySuccessEvent()
                    BaseResp.ErrCode.ERR_USER_CANCEL -> PayCancelEvent()
                    else -> PayFailEvent()
                }
            )
        }
        finish()
    }
}

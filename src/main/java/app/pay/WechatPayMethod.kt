/*
 * Sends a WeChat payment request. pay() first requires WeChat to be installed and its supported
 * API level to meet a minimum; if either check fails, it shows a toast and posts PayCancelEvent.
 * Otherwise a worker thread builds a PayReq from orderInfo and sends it. If that throws, it shows
 * an error toast on the UI thread and posts PayCancelEvent. Nothing here posts a success event.
 */
package app.pay

import android.app.Activity
import com.qb.track.R
import com.qb.track.utils.PhoneUtil
import com.qb.track.utils.TrackLogger
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import state.PayCancelEvent
import ui.showToast

class WechatPayMethod(val activity: Activity) : PayMethod {

    override fun pay(orderInfo: String) {
        if (!isWechatInstalled()) {
            showToast(PhoneUtil.getStringRes(R.string.note_not_install_weixin))

            EventBus.getDefault().post(PayCancelEvent())
            return
        }

        if (!isApiSupported()) {
            showToast(PhoneUtil.getStringRes(R.string.note_weixin_api_version_not_support))

            EventBus.getDefault().post(PayCancelEvent())
            return
        }
        Thread {
            try {
                sendPayRequest(orderInfo,this)
            } catch (e: Exception) {
                activity.runOnUiThread { showToast(PhoneUtil.getStringRes(R.string.order_error_text)) }

                TrackLogger.info("wechat支付失败:${e.message}")
                EventBus.getDefault().post(PayCancelEvent())
            }
        }.start()
    }

    /**
     * Created during construction, so it exists before pay() runs; both checks and sendPayRequest
     * use this one instance.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(
        activity,
        "YOUR_WECHAT_APP_ID",
        false
    )

    override fun release() {

    }

    fun isWechatInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    fun isApiSupported(): Boolean {
        return api.wxAppSupportAPI >= 0x22000001
    }

    companion object {


        /**
         * A missing key becomes an empty string through optString; orderInfo that is not valid
         * JSON throws here and reaches the catch in pay().
         */
        private fun sendPayRequest(orderInfo: String,payMethod: WechatPayMethod) {

            val json = JSONObject(orderInfo)

            val req = PayReq().apply {
                appId = json.optString("appid")
                partnerId = json.optString("partnerid")
                prepayId = json.optString("prepayid")
                nonceStr = json.optString("noncestr")
                timeStamp = json.optString("timestamp")
                packageValue = json.optString("package")
                sign = json.optString("sign")
            }
            payMethod.api.sendReq(req)
        }
    }
}

/*
 * Runs an Alipay payment on a worker thread and turns its result into an app-wide event. pay()
 * calls PayTask.payV2, wraps the return value in a message and sends it to a handler on the main
 * looper. The handler turns the result into JSON, reads resultStatus, and posts PaySuccessEvent
 * for "9000" or PayFailEvent for any other non-empty status.
 */
package app.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.qb.track.utils.JsonUtils
import com.qb.track.utils.TrackLogger
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.lang.ref.WeakReference
import state.PayFailEvent
import state.PaySuccessEvent

class AlipayPayMethod(val activity: Activity) : PayMethod {
    private val handler: Handler = AlipayResultHandler(activity)


    /**
     * Bound to the main looper, so handleMessage and its EventBus posts run on the main thread
     * whichever thread sent the message.
     */
    class AlipayResultHandler(activity: Activity) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<Activity>?
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 只检查弱引用本身是否存在
            activityRef ?: return
            when (msg.what) {
                MSG_PAY_RESULT -> {
                    // The result is turned into a JSON string and parsed again so resultStatus can
                    // be read by key; an empty status or a parse error ends handling with no event
                    // posted.
                    val s = JsonUtils.toJson(msg.obj)
                    TrackLogger.info("支付宝支付结果 = $s")

                    try {
                        val jsonObject = JSONObject(s)
                        val resultStatus = jsonObject.optString("resultStatus")
                        if (!TextUtils.isEmpty(resultStatus)) {
                            if (TextUtils.equals(resultStatus, "9000")) { //支付成功
                                EventBus.getDefault().post(PaySuccessEvent())
                            } else {
                                EventBus.getDefault().post(PayFailEvent())
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // 构造函数
        init {
            // 使用弱引用保存 Activity 实例
            activityRef = WeakReference(activity)
        }
    }


    override fun pay(orderInfo: String) {
        val runnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = MSG_PAY_RESULT
            msg.obj = result
            handler.sendMessage(msg)
        }
        // 在子线程中发起支付，结果通过 handler 回到主线程
        Thread(runnable).start()
    }

    override fun release() {
    }

    companion object {
        const val MSG_PAY_RESULT = 1
    }
}

/*
 * Starts a payment with a new method instance for the given type code; any other code does
 * nothing.
 */
package app.pay

import android.app.Activity

class PayLauncher {
    companion object {
        const val ALIPAY_PAY_TYPE = 0x1001
        const val WECHAT_PAY_TYPE = 0x1002

        fun pay(activity: Activity, orderInfo: String, payType: Int) {
            when (payType) {
                ALIPAY_PAY_TYPE -> AlipayPayMethod(activity).pay(orderInfo)
                WECHAT_PAY_TYPE -> WechatPayMethod(activity).pay(orderInfo)
            }
        }
    }

}

/*
 * Adds client metadata headers to every outgoing request: the channel from app metadata, platform,
 * current time in milliseconds, app version, device brand and model, OS release, a fixed app id, a
 * fresh UUID request id, a device code and the session token.
 */
package app.net.interceptors

import android.os.Build
import com.qb.track.App
import com.qb.track.utils.AndroidUtil
import session.UserSession
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 描述：网络请求头拦截器
 */
class CommonHeaderInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //头部构造
        val channel = AndroidUtil.getMetaData(App.getContext(), "UMENG_CHANNEL")
        val timeStamp = System.currentTimeMillis()
        // addHeader appends rather than replaces, so any headers already on the request with these
        // names remain alongside the new ones.
        val builder = request.newBuilder()
            .addHeader("channel", channel)
            .addHeader("platform", "android")
            .addHeader("ts", timeStamp.toString())
            .addHeader("appVersion", AndroidUtil.getVersionName(App.getContext()))
            .addHeader("device", "${Build.BRAND} ${Build.MODEL}")
            .addHeader("osVersion", Build.VERSION.RELEASE)
            .addHeader("appId", "YOUR_APP_ID")
        builder.addHeader("requestId", UUID.randomUUID().toString())
        builder.addHeader("deviceCode", AndroidUtil.getDeviceId(App.getContext()))
        //登录信息携带
        builder.addHeader("token", UserSession.getToken())
        return chain.proceed(builder.build())
    }

}

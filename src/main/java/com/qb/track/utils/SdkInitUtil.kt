/*
 * Starts third-party SDKs and wraps the customer-service chat SDK. Crash reports are tagged with
 * the channel. The tracking loader always starts, and its report initializer starts only when
 * logging is asked for. Analytics always pre-initializes and fully initializes only when isInit is
 * true, so initUmeng can also be called later on its own. Chat setup registers an init callback
 * and a lifecycle callback that restyles the chat screen, and every chat helper reaches the SDK
 * through App.config.context.
 */
package com.qb.track.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import session.UserSession
import com.gyf.immersionbar.ImmersionBar
import com.meiqia.core.MQManager
import com.meiqia.core.bean.MQMessage
import com.meiqia.core.callback.OnGetMessageListCallback
import com.meiqia.core.callback.OnInitCallback
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback
import com.meiqia.meiqiasdk.util.MQConfig
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.qb.track.App
import com.qb.track.R
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import identity.DeviceIds
import identity.PersistentLoader
import identity.ReportInitializer
import java.util.HashMap
import org.json.JSONObject
import listener.UnreadCountListener

object SdkInitUtil {

    /**
     * 初始化crash上报
     * */
    fun initCrashReport(context: Context, channel: String?) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
        CrashReport.setAppChannel(context, channel)
    }

    /**
     * PersistentLoader.initLoader runs on every call. ReportInitializer.init runs only when
     * isShowLog is true, always with false as its second argument.
     */
    fun initTracking(channel: String?, isShowLog: Boolean) {
        val config = App.config
        PersistentLoader.initLoader(config.context)
        if (isShowLog) {
            ReportInitializer.getInstance().init(config.context, false)
        }
    }

    /**
     * 初始化分析工具
     */
    fun initAnalytics(context: Context, channel: String, isInit: Boolean) {
        // Logging is disabled before the other analytics calls. preInitUmeng then runs on every
        // call, while initUmeng runs only when isInit is true.
        UMConfigure.setLogEnabled(false)
        //umeng
        preInitUmeng(context, channel)
        if (isInit) {
            initUmeng(context, channel)
        }
    }

    fun preInitUmeng(context: Context?, channel: String?) {
        Log.i("HXTAG", "initUmeng: Pre-INIT!")
        // Pre-init passes the same app key and channel that initUmeng later passes to init.
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", channel)
    }

    fun initUmeng(context: Context, channel: String?) {
        Log.i("HXTAG", "initUmeng: INIT!")
        // Full init registers the app as a phone device type, with the same key and channel as
        // pre-init.
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }

    /**
     * 初始化聊天客服
     */
    fun initChatService() {
//关闭调试日志
        MQManager.setDebugMode(false)
//初始化
        MQConfig.init(
            App.config.context,
            "YOUR_MEIQIA_APP_KEY",
            InitCallback()
        )
        // ChatLifecycleCallback is registered after config init and restyles the system bars each
        // time the chat activity is created.
        MQConfig.setActivityLifecycleCallback(ChatLifecycleCallback())
    }

    /**
     * 打开聊天窗口
     *
     * @param context
     */
    fun openChatActivity(context: Context) {
        // The visitor id is the Qid from DeviceIds, the same value buildClientInfo stores as q_id,
        // so it reaches the chat both as the visitor id and inside the client info.
        val intent = MQIntentBuilder(context)
            // 设置当前访客的唯一标识
            .setCustomizedId(DeviceIds.getQid())
            // 设置客户端信息
            .updateClientInfo(buildClientInfo())
            .build()
        context.startActivity(intent)
    }

    /**
     * 构建客户信息
     */
    fun buildClientInfo(): HashMap<String, String> {
        val clientInfo = JSONObject()
        clientInfo.put("q_id", DeviceIds.getQid())
        val config = App.config
        // imei_id takes getImei when it is non-empty and getImei2 otherwise. TextUtils.isEmpty
        // also treats null as empty, so a null IMEI falls back too.
        clientInfo.put(
            "imei_id",
            if (!TextUtils.isEmpty(DeviceIds.getImei(config.context))
            ) {
                DeviceIds.getImei(config.context)
            } else {
                DeviceIds.getImei2(config.context)
            }
        )
        clientInfo.put(
            "android_id", DeviceIds.getAndroidId(config.context))
        val map = HashMap<String, String>()
        // With no logged-in user or no phone, tel is sent as an empty string.
        map["tel"] = UserSession.user?.phone ?: ""

        // All device ids travel as one JSON text under comment, so the returned map holds just two
        // entries: tel and comment.
        map["comment"] = clientInfo.toString()
        return map
    }

    /**
     * 获取未读消息数
     */
    fun getUnReadMessageNum(listener: UnreadCountListener) {
        MQManager.getInstance(App.config.context)
            .getUnreadMessages(UnreadMessageCallback(listener))
    }

    /**
     * 回复未读消息返回
     */
    class UnreadMessageCallback(private val listener: UnreadCountListener) :
        OnGetMessageListCallback {
        /**
         * Every message returned counts as unread, so an empty list reports 0.
         */
        override fun onSuccess(messageList: List<MQMessage>) {
            val unreadMessageCount = messageList.size
            listener.onUnreadCount(unreadMessageCount)
        }

        /**
         * On failure the listener is never called; only a log line is written.
         */
        override fun onFailure(code: Int, message: String) {
            TrackLogger.info("code:$code, message:$message")
        }
    }

    /**
     * 重新开启客服通道
     */
    fun openChatService() {
        MQManager.getInstance(App.config.context).openMeiqiaService()
    }

    /**
     * 关闭客服通道
     */
    fun closeChatService() {
        MQManager.getInstance(App.config.context).closeMeiqiaService()
    }

    /**
     * 初始化结果返回
     */
    class InitCallback : OnInitCallback {
        override fun onSuccess(clientId: String) {
            TrackLogger.debug("客服初始化成功")
        }

        override fun onFailure(code: Int, message: String) {
            TrackLogger.debug("客服初始化失败$message")
        }
    }

    /**
     * 聊天窗口生命周期
     */
    class ChatLifecycleCallback : MQSimpleActivityLifecyleCallback() {
        override fun onActivityCreated(
            activity: MQConversationActivity,
            savedInstanceState: Bundle?,
        ) {
            super.onActivityCreated(activity, savedInstanceState)
            // 进入聊天界面时自定义 StatusBar 颜色
            ImmersionBar.with(activity)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.color_f8f8f8)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init()
        }

        override fun onActivityDestroyed(activity: MQConversationActivity?) {
            super.onActivityDestroyed(activity)
            // 如果有需要，可以重新设置回你的页面 StatusBar 颜色
        }
    }


}

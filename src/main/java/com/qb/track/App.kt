package com.qb.track

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.qb.track.utils.AndroidUtil
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.SdkInitUtil
import java.lang.ref.WeakReference

/**
 * The application: opens the store, restarts the SDKs an earlier run's privacy consent allowed, and
 * keeps the activity in front.
 */
class App : Application(), Application.ActivityLifecycleCallbacks {

    /** The last resumed activity, for code that has no activity of its own (error handling, logout). */
    var currentActivity: WeakReference<Activity>? = null

    /** The application context, as App.config.context. */
    val context: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(this)
        PreferenceHelper.init(this)
        // Consent given on an earlier run: start what SplashActivity's agree path starts.
        if (PreferenceHelper.getBoolean("AGREE_PRIVATE_FLAG")) {
            val channel = AndroidUtil.getMetaData(this, "UMENG_CHANNEL")
            SdkInitUtil.initCrashReport(this, channel)
            SdkInitUtil.initUmeng(this, channel)
            SdkInitUtil.initTracking(channel, true)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        lateinit var instance: App

        /** The holder of the app-wide context. */
        val config: App
            get() = instance

        fun getContext(): Context = instance.applicationContext
    }
}

package com.qb.track.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.qb.track.App
import com.qb.track.module.home.ui.LoginActivity
import org.json.JSONObject

/**
 * The login entry of every screen that needs a user. The one-key sign-in service (GeeTest) is set up
 * here; the login itself is the SMS code screen.
 */
class OneLoginManager private constructor() {

    private val preGetTokenListener = object : AbstractOneLoginListener() {
        override fun onResult(jsonObject: JSONObject) {
            TrackLogger.info("one-key pre-fetch: $jsonObject")
        }
    }

    /** Starts the service and pre-fetches the number, also again after a logout. */
    fun initOneLogin() {
        OneLoginHelper.with().init(App.getContext(), APP_ID).preGetToken(APP_ID, 8000, preGetTokenListener)
    }

    companion object {
        private const val APP_ID = "YOUR_ONELOGIN_APP_ID"

        val instance: OneLoginManager by lazy { OneLoginManager() }

        /** Opens LoginActivity over the activity in front (a new task when there is none). */
        fun startOneKeyLogin() {
            val context: Context = App.instance.currentActivity?.get() ?: App.getContext()
            val intent = Intent(context, LoginActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** After a login: the service's pending callback is dropped. */
        fun removeOneLoginListener() {
            OneLoginHelper.with().removeOneLoginListener()
        }
    }
}

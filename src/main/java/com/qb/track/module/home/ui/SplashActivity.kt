/*
 * Runs the launch sequence: privacy consent, restoring a saved user, waiting up to 3 s for a
 * device id, then loading config and, for a logged-in user, refreshing the profile before
 * MainActivity opens. If AGREE_PRIVATE_FLAG is already stored, the dialog is skipped; otherwise an
 * online agree stores the flag and initialises the SDKs before fetchDeviceId runs. startUserFlow
 * is reached from either the qid callback or the timeout. SplashPresenter reports back through
 * onConfigLoaded and the onPullUserInfo callbacks, and every profile path ends in goToMain, which
 * finishes the splash screen.
 */
package com.qb.track.module.home.ui

import analytics.EventTracker
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import app.entity.ConfigEntity
import app.presenter.SplashPresenter
import app.view.SplashView
import com.amap.api.location.AMapLocationClient
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.App
import com.qb.track.R
import com.qb.track.databinding.ActivitySplashBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.utils.AndroidUtil
import com.qb.track.utils.TrackLogger
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.NetworkUtils
import com.qb.track.utils.SdkInitUtil
import identity.DeviceIds
import org.json.JSONObject
import session.UserSession
import ui.showToast

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashView, SplashPresenter>(), SplashView {

    override fun createPresenter(): SplashPresenter = SplashPresenter()

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        // check privacy flag
        val agreed = PreferenceHelper.getBoolean("AGREE_PRIVATE_FLAG")
        if (agreed) {
            // load privately stored data
            UserSession.agreedPrivacy = agreed
            // Restores the user that onPullUserInfoSuccess stored under "USER" on an earlier
            // launch; if none is stored, the session user is left unchanged.
            val userEntity = PreferenceHelper.getParcelable("USER", UserEntity::class.java)
            if (userEntity != null) {
                UserSession.user = userEntity
            }
            fetchDeviceId()
        } else {
            showPrivacyDialog()
        }
    }

    private fun fetchDeviceId() {
        val handler = Handler(Looper.getMainLooper())
        // Shared by the timeout runnable and the qid callback, so whichever fires second returns
        // without acting.
        var timedOut = false
        // Timeout after 3 seconds (3000ms)
        val timeoutRunnable = Runnable {
            TrackLogger.info("未获取到did")
            timedOut = true
            // On timeout the flow continues without a qid.
            startUserFlow()
        }
        // If the qid callback arrives within 3000 ms, it removes this pending timeout before
        // starting the user flow; one that arrives later finds the flow started and does nothing.
        handler.postDelayed(timeoutRunnable, 3000)

        // Request the qid
        DeviceIds.requestValue("qid") { response ->
            if (timedOut) return@requestValue
            // If callback is received, cancel timeout
            handler.removeCallbacksAndMessages(null)
            // The qid is only logged here and not passed on.
            var qid = DeviceIds.getQid()
            TrackLogger.info("qid:$qid")
            startUserFlow()
        }
    }

    /**
     * Config is requested on every flow, whether or not the user is logged in.
     */
    private fun initPresenter() {
        mPresenter.loadConfig()
    }


    /**
     * Hiển thị dialog chính sách riêng tư
     */
    private fun showPrivacyDialog() {
        DialogUtils.showPrivacyPolicyDialog(this, object : DialogUtils.DialogActionListener {
            override fun onAgree(dialog: Dialog) {
                // Agreeing while offline only shows a toast and keeps the dialog open; nothing is
                // stored, so the user has to agree again.
                if (!NetworkUtils.isInternetAvailable) {
                    showToast(
                        getString(R.string.common_network_offline)
                    )
                    return
                }
                UserSession.agreedPrivacy = true
                PreferenceHelper.putValue("AGREE_PRIVATE_FLAG", true)
                // The channel comes from the manifest meta-data and is passed to the crash, Umeng
                // and tracking initialisers.
                val channel = AndroidUtil.getMetaData(App.getContext(), "UMENG_CHANNEL")
                //后续初始化
                SdkInitUtil.initCrashReport(App.getContext(), channel)
                SdkInitUtil.initUmeng(App.getContext(), channel)
                SdkInitUtil.initTracking(channel, true)
                EventTracker.trackEvent("privacy_policy_agree_click")
                fetchDeviceId()
                dialog.dismiss()
            }

            override fun onNotAgree() {
                // The flag is not saved on decline, so the dialog appears again on the next
                // launch.
                UserSession.agreedPrivacy = false
                finish()
            }
        })
    }

    private fun startUserFlow() {
        initPresenter()
        if (UserSession.isLoggedIn()) {
            EventTracker.trackEvent("start_pull_user_info")
            // The result comes back through onPullUserInfoSuccess or onPullUserInfoFail.
            mPresenter.pullUserInfo()
        } else {
            // Not logged in
            goToMain()
        }
    }

    private fun goToMain() {
        // Records privacy display and agreement with the AMap location SDK before the main screen
        // opens.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onConfigLoaded(config: ConfigEntity?) {
        UserSession.config = config
        try {
            // A null config or app string makes the JSONObject constructor throw; the catch then
            // leaves serviceContact and vipFlag unchanged.
            val configJson = JSONObject(config?.app)
            val kefu = configJson.optString("email")
            UserSession.serviceContact = kefu
            // A missing key yields "0", which is stored as vipFlag.
            val showCustomerService = configJson.optString("customer_service_shown", "0")
            UserSession.vipFlag = showCustomerService
        } catch (_: Exception) {

        }
    }

    override fun onPullUserInfoSuccess(user: UserEntity?) {
        EventTracker.trackEvent("start_pull_user_info_success")
        // A null user, like a failed pull, still opens the main screen.
        if (user != null) {
            UserSession.user = user
            PreferenceHelper.putParcelable("USER", user)
            // The sid is kept both in the session and in preferences under "SID".
            UserSession.sid = user.sid
            PreferenceHelper.putValue("SID", user.sid)
            // With a non-null user, the main screen opens 50 ms later instead of immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                goToMain()
            }, 50)
        } else {
            goToMain()
        }
    }

    override fun onPullUserInfoFail() {
        EventTracker.trackEvent("start_pull_user_info_fail")
        goToMain()
    }

    override fun showLoading() {
    }

    override fun showError() {

    }

    override fun hideLoading() {

    }

    /**
     * Removes the title bar and hides the system bars, so the splash fills the screen.
     */
    override fun setWindowFlag() {
        super.setWindowFlag()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val bar = ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
        bar.fullScreen(true)
        bar.init()
    }
}

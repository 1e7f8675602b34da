/*
 * Shows a sample track page with a fixed one-day time window, a replayable Lottie animation and
 * entry points to adding friends and to login or purchase. onCreateFollow sets up the system bars,
 * logs a page event, fills the two time labels and attaches debounced click listeners. The date
 * area sends a logged-out user to one-key login and a logged-in user who still needs to purchase
 * to ChoosePayActivity. Both EventBus handlers close the page as soon as UserSession stops
 * reporting a needed purchase, and onDestroy stops the animation.
 */
package com.qb.track.module.home.ui

import analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityPreviewTrackBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.base.BasePresenter
import com.qb.track.module.base.BaseView
import com.qb.track.module.mine.ui.AddFriendActivity
import com.qb.track.utils.Animtors
import com.qb.track.utils.DateUtil
import com.qb.track.utils.OneLoginManager
import com.qb.track.utils.setDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSession
import state.FlagSet
import state.LoginSuccessEvent

class PreviewTrackActivity : BaseActivity<ActivityPreviewTrackBinding, BaseView, BasePresenter<BaseView>>(), BaseView {

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun getViewBinding(): ActivityPreviewTrackBinding {
        return ActivityPreviewTrackBinding.inflate(layoutInflater)
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
        EventTracker.trackEvent("example_page")
        val endTimeMills = System.currentTimeMillis()
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the window starts one day before the end time,
        // and the product still fits in an Int.
        val startTimeMills = System.currentTimeMillis() - 24 * 60 * 60 * 1000
        binding.startTimeText.text = DateUtil.formatMillis(startTimeMills, "yyyy-MM-dd HH:mm")
        binding.endTimeText.text = DateUtil.formatMillis(endTimeMills, "yyyy-MM-dd HH:mm")
        binding.backImage.setDebouncedClickListener {
            finish()
        }
        binding.playTrackText.setDebouncedClickListener {
            // A tap during playback cancels the running animation first, so every tap plays it
            // again.
            if (binding.previewLottie.isAnimating) {
                binding.previewLottie.cancelAnimation()
            }
            binding.previewLottie.playAnimation()
        }
        binding.timeLayout.setDebouncedClickListener {
            EventTracker.trackEvent("example_date_click")
            // A logged-in user who needs no purchase gets only the tracked event and nothing else.
            if (!UserSession.isLoggedIn()) {
                OneLoginManager.startOneKeyLogin()
            } else if (UserSession.needsPurchase()) {
                startActivity(ChoosePayActivity.createIntent(this@PreviewTrackActivity))
            }
        }
        binding.addFriendLayout.setDebouncedClickListener {
            EventTracker.trackEvent("example_but_click")
            val intent = Intent(this@PreviewTrackActivity, AddFriendActivity::class.java)
            startActivity(intent)
        }
        binding.addFriendIcon.setDebouncedClickListener {
            EventTracker.trackEvent("example_but_click")
            val intent = Intent(this@PreviewTrackActivity, AddFriendActivity::class.java)
            startActivity(intent)
        }
        // The pulse is given the activity lifecycle along with the view.
        Animtors.startPulse(lifecycle, binding.addFriendLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any animation still running when the page is destroyed.
        binding.previewLottie.cancelAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginSuccess(data: LoginSuccessEvent) {
        finishIfLoggedOut()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefreshUser(data: FlagSet) {
        finishIfLoggedOut()
    }

    /**
     * Closes the page whenever needsPurchase() is false, for example after a login event or a flag
     * refresh for an account that needs no purchase.
     */
    private fun finishIfLoggedOut() {
        if (!UserSession.needsPurchase()) {
            finish()
        }
    }

    /**
     * The loading and error callbacks of BaseView do nothing on this page.
     */
    override fun showLoading() {
    }

    override fun showError() {

    }

    override fun hideLoading() {

    }
}

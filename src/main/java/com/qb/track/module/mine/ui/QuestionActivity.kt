/*
 * Shows the help-question list screen and gives access to customer-service chat. On creation it
 * styles the system bars and asks QuestionPresenter for questions, and the presenter calls
 * showQuestionList to bind them to the RecyclerView. Users who pass hasVipAccess also get an
 * unread-message count request, whose result is posted over EventBus as an IntBox. onAskClick
 * opens the chat for those users and shows a no-VIP dialog for everyone else.
 */
package com.qb.track.module.mine.ui

import session.UserSession
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityQuestionBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.mine.adapter.QuestionAdapter
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.SdkInitUtil
import app.entity2.QuestionEntity
import presenter.QuestionPresenter
import view.QuestionView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.IntBox
import config.AppConfig
import listener.UnreadCountListener

class QuestionActivity : BaseActivity<ActivityQuestionBinding, QuestionView, QuestionPresenter>(), QuestionView {

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.mine_settings_question))
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
        AppConfig.getInstance().statusBar.isEnabled = true
        loadQuestions()
        // Only users who pass hasVipAccess trigger the SDK unread-count request, so no count event
        // is posted for anyone else.
        if (hasVipAccess()) {
            loadUnreadCount()
        }
    }

    override fun getViewBinding(): ActivityQuestionBinding {
        return ActivityQuestionBinding.inflate(layoutInflater)
    }

    /**
     * This is called back by the presenter. A null list leaves the RecyclerView unchanged. A
     * non-null list gets a new adapter and layout manager on every call. Inside apply, `this` is
     * the list, so the activity has to be named with a qualified this.
     */
    override fun showQuestionList(questions: ArrayList<QuestionEntity>?) {
        questions?.apply {
            AppConfig.getInstance().refreshState()
            val customerServiceAdapter = QuestionAdapter(this)
            binding.customerServiceList.adapter = customerServiceAdapter
            binding.customerServiceList.layoutManager = LinearLayoutManager(this@QuestionActivity)
        }
    }

    override fun createPresenter(): QuestionPresenter {
        return QuestionPresenter()
    }

    fun loadQuestions() {
        mPresenter.fetchQuestions()
    }

    fun loadUnreadCount() {
        SdkInitUtil.getUnReadMessageNum(UnreadCallback())
    }

    /**
     * This is a nested class rather than an inner one, so it holds no activity reference and hands
     * the count onward only through EventBus.
     */
    class UnreadCallback : UnreadCountListener {
        override fun onUnreadCount(count: Int) {
            EventBus.getDefault().post(IntBox(count))
        }
    }

    override fun showLoading() {}
    override fun showError() {}
    override fun hideLoading() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefreshMsgNum(event: IntBox) {}

    fun onAskClick() {
        if (hasVipAccess()) {
            SdkInitUtil.openChatActivity(this)
            // After the chat opens, this posts an IntBox built with its no-argument constructor.
            EventBus.getDefault().post(IntBox())
        } else {
            DialogUtils.createCustomerServiceNoVipDialog(this)
        }
    }

    /**
     * If vipFlag is "1", this returns true whatever the user is. Otherwise it needs a non-null
     * user with either flag set. For example, vipFlag "0" with haveReceiveTempMember true gives
     * true, and a null user gives false.
     */
    fun hasVipAccess(): Boolean {
        return if ("1" == UserSession.vipFlag) {
            true
        } else {
            val info: UserEntity? = UserSession.user
            info != null && (info.havePurchasedVip || info.haveReceiveTempMember)
        }
    }
}

package com.qb.track.module.mine.ui

import session.UserSession
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qb.track.App
import com.qb.track.R
import com.qb.track.databinding.FragmentMineBinding
import com.qb.track.databinding.LayoutMineVipCardBinding
import com.qb.track.module.base.BaseFragment
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.home.ui.ChoosePayActivity
import com.qb.track.module.home.ui.MainActivity
import com.qb.track.utils.AndroidUtil
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.OneLoginManager
import com.qb.track.utils.PhoneUtil
import com.qb.track.utils.SdkInitUtil
import com.qb.track.utils.UserLocationFactory
import com.qb.track.utils.VipUtil
import com.qb.track.utils.setDebouncedClickListener
import presenter.MinePresenter
import contract.MineView
import org.greenrobot.eventbus.ThreadMode
import drawable.RoundedCornerDrawable
import analytics.EventTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import state.FlagSet
import state.FriendsChangedEvent
import state.IntBox
import state.LoginSuccessEvent
import listener.UnreadCountListener

class MineFragment : BaseFragment<FragmentMineBinding, MineView, MinePresenter>(), MineView {

    override fun getViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MinePresenter {
        return MinePresenter()
    }

    override fun loadData() {

    }

    override fun showLoading() {
        (activity as MainActivity).showLoadingDialog()
    }

    override fun showError() {

    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoadingDialog()
    }

    override fun initView(view: View?) {
        val statusBarHeight = AndroidUtil.statusBarHeight
        val constraintLayoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        binding.statusBarView.layoutParams = constraintLayoutParams
        refreshUserInfo()
        if (UserSession.isLoggedIn()) {
            binding.userPhone.text = UserSession.user?.name ?: "我"
        } else {
            binding.userPhone.text = resources.getString(R.string.mine_please_login)
        }
        val imagePadding = resources.getDimension(R.dimen.dp_12)
        val imgBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_vip_card_bg)
        binding.vipCard.root.background = RoundedCornerDrawable(imgBitmap, imagePadding)

        binding.userPhone.setDebouncedClickListener {
            if (!UserSession.isLoggedIn()) {
                EventTracker.trackEvent("my_login_click")
                OneLoginManager.startOneKeyLogin()
            } else {
                val intent = PersonInfoActivity.createIntent(context)
                intent.putExtra("person_info", UserLocationFactory.buildEntityInfo(UserSession.user))
                startActivity(intent)
            }
        }

        binding.userAvatar.setDebouncedClickListener {
            if (!UserSession.isLoggedIn()) {
                EventTracker.trackEvent("my_login_click")
                OneLoginManager.startOneKeyLogin()
            } else {
                val intent = PersonInfoActivity.createIntent(context)
                intent.putExtra("person_info", UserLocationFactory.buildEntityInfo(UserSession.user))
                startActivity(intent)
            }
        }

        binding.personLayout.setDebouncedClickListener {
            if (UserSession.isLoggedIn()) {
                startActivity(Intent(context, FriendSettingsActivity::class.java))
            } else {
                OneLoginManager.startOneKeyLogin()
            }
        }

        binding.homeMsgLayout.setDebouncedClickListener {
            EventTracker.trackEvent("my_info_click")
            if (UserSession.isLoggedIn()) {
                startActivity(Intent(mActivity, MessageListActivity::class.java))
            } else {
                OneLoginManager.startOneKeyLogin()
            }
        }

        binding.permissionLayout.setDebouncedClickListener {
            startActivity(Intent(context, PermissionSettingsActivity::class.java))
        }

        binding.aboutLayout.setDebouncedClickListener {
            startActivity(Intent(context, AboutSettingsActivity::class.java))
        }

        binding.feedbackLayout.setDebouncedClickListener {
            startActivity(Intent(context, FeedbackActivity::class.java))
        }

        binding.vipCard.mineOpenText.setDebouncedClickListener {
            EventTracker.trackEvent("my_buy_click")
            if (UserSession.isLoggedIn()) {
                startActivity(ChoosePayActivity.createIntent(context, 3))
            } else {
                OneLoginManager.startOneKeyLogin()
            }
        }

        binding.vipPrivilegeLayout.setDebouncedClickListener {
            EventTracker.trackEvent("my_draw_vip_click")
            VipUtil.receiveTempMember(this@MineFragment)
        }

        binding.questionLayout.setDebouncedClickListener {
            startActivity(Intent(context, QuestionActivity::class.java))
        }

        binding.customerServiceLayout.setDebouncedClickListener {
            mActivity ?: return@setDebouncedClickListener
            if (checkVipOf(this@MineFragment)) {
                SdkInitUtil.openChatActivity(mActivity!!)
                EventBus.getDefault().post(IntBox())
            } else {
                DialogUtils.createCustomerServiceNoVipDialog(mActivity!!)
            }
        }

    }

    private fun refreshUserInfo() {
        val currentUser = UserSession.user
        when (currentUser?.unReadMessageCount ?: 0) {
            0 -> {
                binding.msgUnreadNumber.visibility = View.GONE
            }

            else -> {
                binding.msgUnreadNumber.visibility = View.VISIBLE
                binding.msgUnreadNumber.text = currentUser!!.unReadMessageCount.toString()
            }
        }
        if (currentUser != null) {
            val isBuyMember = checkVipOf(this@MineFragment)
            if (isBuyMember) {
                requestUnreadMessageNum()
            }
            val userName: String = UserSession.user?.name ?: "我"
            binding.userPhone.text = userName
            bindVipCard(binding.vipCard, currentUser)
        } else {
            binding.userPhone.text = resources.getString(R.string.mine_please_login)
            bindVipCard(binding.vipCard, currentUser)
            binding.customerServiceMsgNum.visibility = View.GONE
        }

    }

    private fun bindVipCard(binding: LayoutMineVipCardBinding, userEntity: UserEntity?) {
        val isVip = userEntity?.let {
            val isVip = !TextUtils.isEmpty(it.startDateTime) || !TextUtils.isEmpty(it.endDateTime)
            isVip
        } ?: false

        if (isVip) {
            if (userEntity?.type == "1") {
                binding.mineVipTipText.text = PhoneUtil.getStringRes(R.string.mine_vip_forever_text)
                binding.mineVipTipText.setTextColor(ContextCompat.getColor(App.getContext(), R.color.color_905713))
                binding.mineOpenText.visibility = View.GONE
                binding.mineBtnTagText.visibility = View.GONE
            } else {
                if (userEntity?.isExpired == true) {
                    binding.mineVipTipText.text = String.format(PhoneUtil.getStringRes(R.string.mine_vip_end_time2_text), userEntity.endDateTime)
                    binding.mineVipTipText.setTextColor(ContextCompat.getColor(App.getContext(), R.color.color_ff2929))
                    binding.mineOpenText.visibility = View.VISIBLE
                    binding.mineBtnTagText.visibility = View.GONE
                    binding.mineOpenText.text = PhoneUtil.getStringRes(R.string.mine_open_btn_buy_next_text)
                } else {
                    binding.mineVipTipText.text = String.format(PhoneUtil.getStringRes(R.string.mine_vip_end_time_text), userEntity?.endDateTime)
                    binding.mineVipTipText.setTextColor(ContextCompat.getColor(App.getContext(), R.color.color_905713))
                    binding.mineOpenText.text = PhoneUtil.getStringRes(R.string.mine_open_btn_buy_next_text)
                    binding.mineOpenText.visibility = View.VISIBLE
                    binding.mineBtnTagText.visibility = View.GONE
                }
            }
            binding.tvVipOrder.visibility = View.GONE
            binding.tvVipOrderStart.visibility = View.GONE
        } else {
            binding.mineVipTipText.text = getString(R.string.mine_vip_card_subtitle)
            binding.mineVipTipText.setTextColor(ContextCompat.getColor(App.getContext(), R.color.color_905713))
            binding.mineOpenText.text = getString(R.string.mine_open_btn_buy_text)
            binding.mineBtnTagText.text = getString(R.string.mine_vip_card_btn_tag)
            binding.mineOpenText.visibility = View.VISIBLE
            binding.mineBtnTagText.visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        refreshUnreadMessageIfVip()
        // Back from a paid purchase: its one-shot price shows the success dialog on this page.
        if (UserSession.paySuccessPrice.isNotEmpty()) takeVIPSuccess()
    }

    private fun refreshUnreadMessageIfVip() {
        if (checkVipOf(this@MineFragment)) {
            requestUnreadMessageNum()
        }
    }

    private fun requestUnreadMessageNum() {
        SdkInitUtil.getUnReadMessageNum(MineFragment.UnreadMessageCallback())
    }

    internal class UnreadMessageCallback : UnreadCountListener {
        override fun onUnreadCount(count: Int) {
            EventBus.getDefault().post(IntBox(count))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogout(data: FriendsChangedEvent) {
        refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefreshMsgNum(event: IntBox) {
        if (event.count <= 0) {
            binding.customerServiceMsgNum.visibility = View.GONE
        } else {
            binding.customerServiceMsgNum.visibility = View.VISIBLE
            binding.customerServiceMsgNum.text = event.count.toString()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefreshUser(event: FlagSet) {
        refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginSuccessEvent) {
        refreshUserInfo()
    }

    override fun takeVIPSuccess() {
        UserSession.user ?: return
        activity?.let { activity ->
            refreshUserInfo()
            DialogUtils.showVipPaySuccess(activity, UserSession.user!!) {
                startActivity(AddFriendActivity.createIntent(mActivity))
            }
        }
    }

    companion object {
        fun checkVipOf(fragment: MineFragment): Boolean =
            fragment.isVipUser()

    }

    private fun isVipUser(): Boolean {
        if ("1" == UserSession.vipFlag) {
            return true
        }
        val currentUser = UserSession.user
        return currentUser != null && (currentUser.havePurchasedVip == true || currentUser.haveReceiveTempMember == true)
    }
}

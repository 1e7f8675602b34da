/*
 * Shows one friend entry passed in the "person_info" extra and lets the user rename it, toggle the
 * locus setting, remove the friend, or log out when the entry is their own. User actions go to
 * PersonPresenter, which answers through the FriendListView callbacks, and those callbacks publish
 * the returned list to UserSession.friends. isLocusOpen mirrors the switch and is flipped before
 * each locus request, and onModifySuccess or showError closes that cycle. Renames go through
 * PersonRemarkActivity via an activity-result launcher, and finish hands the current remark back
 * to the caller under "data".
 */
package com.qb.track.module.mine.ui

import session.UserSession
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.entity.FriendEntity
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.App
import com.qb.track.R
import com.qb.track.databinding.ActivityPersonInfoBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.home.ui.MainActivity
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.DialogUtils.SimpleDialogListener
import com.qb.track.utils.OneLoginManager
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.UserLocationFactory
import com.qb.track.utils.setDebouncedClickListener
import presenter.PersonPresenter
import view.FriendListView
import state.FriendsChangedEvent
import ui.showToast
import org.greenrobot.eventbus.EventBus

class PersonInfoActivity : BaseActivity<ActivityPersonInfoBinding, FriendListView, PersonPresenter>(), FriendListView {

    /**
     * True when the locus switch is on. It starts as info.status != 1, so a status of 1 means off,
     * and it flips on each toggle that sends a request.
     */
    private var isLocusOpen = false

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, PersonInfoActivity::class.java)
        }

    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * A disabled switch marks a locus request in flight. A failed delete leaves the switch
     * enabled, so only locus failures are rolled back here.
     */
    override fun showError() {
        hideLoadingDialog()
        // A failed locus request puts back the state from before the toggle and enables the
        // switch again.
        if (!binding.cbLocus.isEnabled) {
            isLocusOpen = !isLocusOpen
            binding.cbLocus.isChecked = isLocusOpen
            binding.cbLocus.isEnabled = true
        }
    }

    /**
     * The presenter's returned list replaces the shared friend list before this screen closes, and
     * finish then returns the remark as the result.
     */
    override fun onDeleteSuccess(friends: ArrayList<FriendEntity>) {
        showToast("删除成功")
        UserSession.friends.value = friends
        finish()
    }

    override fun onModifySuccess(friends: ArrayList<FriendEntity>) {
        showToast("修改成功")
        binding.cbLocus.isEnabled = true
        UserSession.friends.value = friends
    }

    override fun createPresenter() = PersonPresenter()

    override fun onCreateFollow(bundle: Bundle?) {
        // Without a FriendEntity extra there is nothing to show, so the screen closes at once.
        val info = intent.getSerializableExtra("person_info") as FriendEntity? ?: run {
            finish()
            return
        }
        setTitleText(info.remark)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.color_f8f8f8).statusBarDarkFont(true).autoDarkModeEnable(true)
            .fitsSystemWindows(true).init()
        // id -1 is the current user's own entry
        if (info.id == -1) {
            binding.tvExit.visibility = View.VISIBLE
            binding.llLocus.visibility = View.GONE
            binding.llRemoveFriend.visibility = View.GONE
        } else {
            binding.tvExit.visibility = View.GONE
            binding.llLocus.visibility = View.VISIBLE
            binding.llRemoveFriend.visibility = View.VISIBLE
            // Example: status 1 gives false (switch off), and any other value, such as 2, gives
            // true.
            isLocusOpen = info.status != 1
            binding.cbLocus.isChecked = isLocusOpen
        }
        binding.tvRemark.text = info.remark
        val headUrl = info.headUrl
        if (!headUrl.isNullOrEmpty()) {
            Glide.with(this).load(info.headUrl)
                .into(binding.imgUserAvatar)
        }
        // The Activity Result API requires this registration before the activity reaches STARTED.
        // Only an OK result with a non-empty "data" string changes the remark, title and label.
        // info.remark is updated too, so later launches pass the new name on.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val remark = result.data?.getStringExtra("data").orEmpty()
                if (remark.isNotEmpty()) {
                    info.remark = remark
                    setTitleText(remark)
                    binding.tvRemark.text = remark
                }
            }
        }
        binding.llRemark.setDebouncedClickListener {
            launcher.launch(PersonRemarkActivity.createIntent(this).apply {
                putExtra("person_info", info)
            })
        }
        // Logout runs only from the exit dialog's confirm callback.
        binding.tvExit.setDebouncedClickListener {
            DialogUtils.createExitDialog(this, object : SimpleDialogListener {
                override fun onClick(dialog: Dialog) {
                    logout()
                }
            })
        }
        // Turning the switch on needs confirmation in a dialog. Turning it off sends the request
        // straight away.
        binding.cbLocus.setDebouncedClickListener {
            if (!isLocusOpen) {
                DialogUtils.createWarnDialog(this, arrayOf(
                        "温馨提示",
                        "打开后，对方将无法看见您的定位和运动轨迹，请问是否打开？",
                        "再想想",
                        "确认打开"), object : SimpleDialogListener {
                    override fun onClick(dialog: Dialog) {
                        // isLocusOpen was false when this dialog opened, so turning the switch on
                        // sends status 2, the value that onCreateFollow maps back to true.
                        val status = if (isLocusOpen) 1 else 2
                        mPresenter.setLocusPermission(info.id, status)
                        // State flips before the server answers, and the switch stays disabled
                        // until onModifySuccess or showError enables it.
                        isLocusOpen = !isLocusOpen
                        binding.cbLocus.isChecked = isLocusOpen
                        binding.cbLocus.isEnabled = false
                    }
                }, object : SimpleDialogListener {
                    // Cancelling sets the checkbox back to the unchanged state, so no request is
                    // sent and isLocusOpen keeps its value.
                    override fun onClick(dialog: Dialog) {
                        binding.cbLocus.isChecked = isLocusOpen
                    }
                })
            } else {
                // This branch runs with isLocusOpen true, so turning the switch off sends status
                // 1. The same flip and disable follow as in the confirm path.
                val status = if (isLocusOpen) 1 else 2
                mPresenter.setLocusPermission(info.id, status)
                isLocusOpen = !isLocusOpen
                binding.cbLocus.isChecked = isLocusOpen
                binding.cbLocus.isEnabled = false
            }
        }
        binding.llRemoveFriend.setDebouncedClickListener {
            DialogUtils.createWarnDialog(this, arrayOf(
                    "删除提示",
                    "删除后，双方将不再是好友，无法继续提供定位服务，历史轨迹也会被清除，请确认是否删除好友？",
                    "再想想",
                    "确认删除"), object : SimpleDialogListener {
                override fun onClick(dialog: Dialog) {
                    deleteFriend(info.id)
                }
            })
        }
    }

    fun deleteFriend(memberId: Int){
        mPresenter.deleteFriend(memberId)
    }

    /**
     * Does anything only when a user is signed in. It clears the session and the stored token,
     * user and SID, resets one-login, and leaves the friend list holding one entry built from
     * UserSession.location before it announces the change and opens MainActivity.
     */
    fun logout(){
        try {
            val user = UserSession.user
            if (user != null) {
                UserSession.user = null
                UserSession.lastUpdate = 0L
                PreferenceHelper.remove("USER_TOKEN")
                PreferenceHelper.remove("USER")
                PreferenceHelper.remove("SID")
                OneLoginManager.instance.initOneLogin()
                val friends = ArrayList<FriendEntity>()
                friends.add(UserLocationFactory.buildMemberInfo(null, UserSession.location))
                UserSession.friends.value = friends
                // Posted after friends is replaced, so subscribers that read UserSession.friends
                // see the reset list.
                EventBus.getDefault().post(FriendsChangedEvent())
                // MainActivity starts from whichever activity App tracks as current. If none is
                // tracked, no screen is opened.
                App.instance.currentActivity?.get()?.let {
                    it.startActivity(Intent(it, MainActivity::class.java))
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun getViewBinding() = ActivityPersonInfoBinding.inflate(layoutInflater)

    /**
     * Every close, including the one after a delete, returns RESULT_OK with the remark label's
     * text under "data".
     */
    override fun finish() {
        val data = Intent().apply {
            putExtra("data", binding.tvRemark.text.toString())
        }
        setResult(RESULT_OK, data)
        super.finish()
    }
}

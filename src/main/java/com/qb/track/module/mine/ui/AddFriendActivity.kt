/*
 * Shows a screen where the user types a phone number, picks a relation from a four-column grid and
 * sends both to AddFriendPresenter. Tapping addFriendTv checks the number's length, then doSubmit
 * checks login and purchase state before it builds the request map. The presenter reports back
 * through the AddFriendView callbacks: handleResult turns the response type into a dialog or a
 * toast, and the loading callbacks show or hide the loading dialog. relationType is the one piece
 * of state shared by the grid click handler and doSubmit. A keyboard listener slides the content
 * layout up and back down.
 */
package com.qb.track.module.mine.ui

import session.UserSession

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityAddFriendBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.home.ui.ChoosePayActivity
import com.qb.track.module.mine.adapter.AddFriendAdapter
import com.qb.track.utils.AndroidUtil
import com.qb.track.utils.Animtors
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.Keyboards
import com.qb.track.utils.OneLoginManager
import com.qb.track.utils.PhoneUtil
import com.qb.track.utils.TrackLogger
import com.qb.track.utils.setDebouncedClickListener
import com.qb.track.widget.GridSpacingItemDecoration

import analytics.EventTracker

import app.entity2.AddFriendRepoEntity
import app.entity2.RelationEntity

import presenter.AddFriendPresenter
import view.AddFriendView

import ui.showToast

/**
 * The activity implements AddFriendView itself, so the presenter from createPresenter reports back
 * to this instance.
 */
class AddFriendActivity : BaseActivity<ActivityAddFriendBinding, AddFriendView, AddFriendPresenter>(), AddFriendView {

    companion object {
        /**
         * The intent carries no extras; the screen needs no input to start.
         */
        fun createIntent(context: Context?): Intent {
            return Intent(context, AddFriendActivity::class.java)
        }
    }

    override fun getViewBinding(): ActivityAddFriendBinding {
        return ActivityAddFriendBinding.inflate(layoutInflater)
    }

    /**
     * Starts at 0, the type of the item at position 0, so a submit before any tap sends the same as
     * picking the first item.
     */
    private var relationType = 0

    override fun createPresenter(): AddFriendPresenter = AddFriendPresenter()

    override fun onCreateFollow(savedInstanceState: Bundle?) {

        // fitsSystemWindows(false) lets the content draw under the transparent status bar, which
        // is why statusBarView is given the bar's height next.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.color_f8f8f8).statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(false).init()

        EventTracker.trackEvent("add_friends_page")

        val statusBar = binding.statusBarView
        // A spacer of exactly the status bar height keeps the content below it from sitting under
        // the bar.
        val statusBarParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, AndroidUtil.statusBarHeight)
        statusBar.layoutParams = statusBarParams

        setupRecyclerView()

        binding.addFriendTv.setDebouncedClickListener {
            when {
                // The empty check runs first, so an empty field gets the empty-phone message
                // rather than the short-number one; for example, "138" has length 3 and gets the
                // input-phone toast, while input of 11 or more characters goes on to doSubmit.
                binding.phoneEt.length() == 0 -> showToast(PhoneUtil.getStringRes(R.string.login_empty_phone_text))
                binding.phoneEt.length() < 11 -> showToast(PhoneUtil.getStringRes(R.string.login_input_phone_text))
                else -> doSubmit()
            }
        }
        binding.backIv.setDebouncedClickListener {
            finish()
        }

        // Shift the content up while the soft keyboard is shown and back down when it hides
        Keyboards.registerKeyboardListener(lifecycle, this) { isVisible ->
            TrackLogger.info("键盘是否显示 $isVisible")
            if (isVisible) {
                // Both animators use the same 85dp offset, so up and down are symmetric. Each
                // starts from a fixed value rather than the current translation, so a hide during
                // the up animation first snaps to -85dp and then slides back to 0.
                val animatorUp =
                    PropertyValuesHolder.ofFloat("translationY", 0f, -resources.getDimension(R.dimen.dp_85))
                Animtors.startWithLifecycle(
                    lifecycle,
                    ObjectAnimator.ofPropertyValuesHolder(binding.contentLayout, animatorUp).apply {
                        repeatCount = 0
                        duration = 200
                    })
            } else {
                val animatorDown =
                    PropertyValuesHolder.ofFloat("translationY", -resources.getDimension(R.dimen.dp_85), 0f)
                Animtors.startWithLifecycle(
                    lifecycle,
                    ObjectAnimator.ofPropertyValuesHolder(binding.contentLayout, animatorDown).apply {
                        repeatCount = 0
                        duration = 200
                    })
            }
        }
    }

    override fun handleResult(t: AddFriendRepoEntity?) {

        // A null result does nothing. Type 2 opens the not-registered dialog, type 1 opens the
        // success dialog with the message, and any other type, including 0, shows the message as a
        // toast.
        t?.run {
            when (type) {
                2 -> {
                    showNoInstallPage()
                }

                1 -> {
                    showInstallDialog(message)
                }

                else -> {
                    showToast(message)
                }
            }
        }
    }

    private fun doSubmit() {
        EventTracker.trackEvent("add_friends_but_click")

        // Login is checked before VIP status; a user who must still buy VIP is routed to
        // ChoosePayActivity and no request is submitted.
        if (!UserSession.isLoggedIn()) {
            OneLoginManager.startOneKeyLogin()
            return
        }
        if (UserSession.needsPurchase()) {
            startActivity(ChoosePayActivity.createIntent(this))
            return
        }
        // The phone is sent as the field's raw text, checked only for length. The relation is
        // whatever the last grid tap stored, or 0 if there was none.
        val params = ArrayMap<String, Any>()
        params["phone"] = binding.phoneEt.text.toString()
        params["relation"] = relationType

        mPresenter.submit(params)
    }

    private fun showInstallDialog(message: String) {
        DialogUtils.createAddFriendSuccessDialog(this, message)
    }


    private fun showNoInstallPage() {
        EventTracker.trackEvent("add_friends_no_install_show")
        DialogUtils.createFriendNotRegisterDialog(this)
    }

    private fun setupRecyclerView() {
        val relationAdapter =
            AddFriendAdapter(
                R.layout.adapter_add_friend,
                buildRelations()
            );
        binding.relationRv.adapter = relationAdapter
        binding.relationRv.layoutManager = GridLayoutManager(this, 4)
        // The guard keeps a second spacing decoration from stacking on the list if
        // setupRecyclerView runs again.
        if (binding.relationRv.itemDecorationCount == 0) {
            binding.relationRv.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    resources.getDimension(R.dimen.dp_10).toInt(),
                    false
                )
            )
        }
        (binding.relationRv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false


        relationAdapter.setOnItemClickListener { _, _, position ->
            EventTracker.trackEvent("add_friends_relation_click")
            // Change animations are switched off for this list, so rebinding the old and new
            // selected items doesn't cross-fade.
            relationAdapter.setSelectedPosition(position)

            // The relation sent is the clicked entity's own type (see buildRelations).
            relationType = relationAdapter.getItem(position).id
            // The avatar is chosen by grid position, not by id. Positions 0 to 6 follow the order
            // in buildRelations; for example, tapping position 3 stores relationType 3 and shows
            // the husband avatar. Any other position leaves the avatar unchanged.
            when (position) {
                0 ->
                    binding.avatarIv.setImageResource(R.drawable.ic_avatar_other)

                1 ->
                    binding.avatarIv.setImageResource(R.drawable.ic_avatar_father)

                2 ->
                    binding.avatarIv.setImageResource(R.drawable.ic_avatar_mother)

                3 ->
                    binding.avatarIv.setImageResource(R.drawable.ic_avatar_husband)

                4 ->
                    binding.avatarIv.setImageResource(R.drawable.ic_avatar_wife)

                5 ->
                    binding.avatarIv.setImageResource(R.drawable.ic_avatar_son)

                6 ->
                    binding.avatarIv.setImageResource(R.drawable.ic_avatar_daugher)
            }

        }
    }

    /**
     * List order fixes the grid positions that the click handler maps to avatars; each item's type
     * is the relationType it sends.
     */
    private fun buildRelations(): ArrayList<RelationEntity> {
        // The seven items fill the four-column grid as one row of four and one row of three.
        val list = arrayListOf<RelationEntity>()
        //type  1-父亲、2-母亲、3-丈夫、4-妻子、5-儿子、6-女儿、其他传0
        list.add(RelationEntity("其他", 0));
        list.add(RelationEntity("父亲", 1));
        list.add(RelationEntity("母亲", 2));
        list.add(RelationEntity("丈夫", 3));
        list.add(RelationEntity("妻子", 4));
        list.add(RelationEntity("儿子", 5));
        list.add(RelationEntity("女儿", 6));
        return list
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * An error only closes the loading dialog; nothing here shows a message to the user.
     */
    override fun showError() {
        hideLoadingDialog()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

}

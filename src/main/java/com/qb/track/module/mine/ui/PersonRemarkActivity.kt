/*
 * Edits the remark of one FriendEntity, or the user's own nickname when its id is -1, and sends it
 * through PersonPresenter.updateRemark. Two input filters run in order on the text field. The
 * first caps the text at 12 counted bytes, and the second rejects inserted text that is not
 * letters, digits or CJK characters. On success the returned list is published, the user's own
 * name is updated if needed, and the new text goes back to the caller as "data".
 */
package com.qb.track.module.mine.ui

import session.UserSession
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import app.entity.FriendEntity
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityPersonRemarkBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.setDebouncedClickListener
import presenter.PersonPresenter
import view.FriendListView
import state.FlagSet
import ui.showToast
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class PersonRemarkActivity : BaseActivity<ActivityPersonRemarkBinding, FriendListView, PersonPresenter>(), FriendListView {

    /**
     * Set in onCreateFollow when the entry's id is -1. updateSelfName does nothing when it is
     * false.
     */
    private var isSelf = false

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PersonRemarkActivity::class.java)
        }

        // 按字节长度过滤（6个中文=12字节）
        private val remarkFilter = InputFilter { source, start, end, dest, dstart, dend ->
            var count = 0
            // First counts the kept part of dest, stopping once count passes 12. The whole source
            // is counted, whatever start and end say.
            var i = 0
            while (count <= 12 && i < dest.length) {
                val c = dest[i]
                // The range being replaced (dstart until dend) is not counted.
                if (i < dstart || i >= dend) count += if (c.code < 128) 1 else 2 // ASCII字符算1字节，非ASCII算2字节
                i++
            }
            if (count > 12) return@InputFilter dest.subSequence(0, i - 1)

            // Adds the incoming characters until the limit is passed, then drops only the last one
            // counted. Example: dest "abcdef" counts 6, and source "中文字你" adds 2 per character to
            // reach 8, 10, 12 and 14, so the filter returns "中文字" and the total stays at 12.
            var j = 0
            while (count <= 12 && j < source.length) {
                val c = source[j]
                count += if (c.code < 128) 1 else 2
                j++
            }
            return@InputFilter source.subSequence(0, if (count > 12) j - 1 else j)
        }

        // 限制只能输入字母、数字、中文
        private val nameFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val pattern = Pattern.compile("[0-9a-zA-Z\u4e00-\u9fa5]+")
            val matcher = pattern.matcher(source.toString())
            if (!matcher.matches()) {
                return@InputFilter "" // 禁止输入非法字符
            }
            return@InputFilter null
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError() {
        hideLoadingDialog()
    }

    /**
     * This screen only calls updateRemark, so there is no delete result to handle.
     */
    override fun onDeleteSuccess(friends: ArrayList<FriendEntity>) {

    }

    /**
     * The text sent back is the field's current content, which the save button has already checked
     * to be non-empty.
     */
    override fun onModifySuccess(friends: ArrayList<FriendEntity>) {
        showToast("保存成功")
        updateSelfName(friends)
        UserSession.friends.value = friends
        val data = Intent().apply {
            putExtra("data", binding.edRemark.text.toString())
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Finds the entry with id -1 in the server's list and copies its remark into the cached user,
     * then saves the user under "USER" and posts FlagSet. Nothing happens if no user is signed in.
     */
    fun updateSelfName(list: ArrayList<FriendEntity>) {
        if (!isSelf) return
        list.forEach {
            if (it.id == -1) {
                UserSession.user?.let { user ->
                    user.name = it.remark
                    PreferenceHelper.putParcelable("USER", user)
                    EventBus.getDefault().post(FlagSet())
                }
            }
        }
    }

    override fun createPresenter() = PersonPresenter()

    override fun onCreateFollow(bundle: Bundle?) {
        setTitleText("昵称")
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.color_f8f8f8).statusBarDarkFont(true).autoDarkModeEnable(true)
            .fitsSystemWindows(true).init()
        val model = intent.getSerializableExtra("person_info") as FriendEntity? ?: run {
            finish()
            return
        }
        isSelf = model.id == -1
        // The initial remark is set before the filters are attached, so it is shown unfiltered
        // even if it is longer than 12 bytes.
        binding.edRemark.setText(model.remark)
        binding.imgClear.setDebouncedClickListener {
            binding.edRemark.setText("")
        }
        binding.toolbar.toolbarSave.setDebouncedClickListener {
            val name = binding.edRemark.text.toString()
            if (name.isEmpty()) {
                showToast("昵称不能为空")
                return@setDebouncedClickListener
            }
            // Only the request starts here. The screen closes in onModifySuccess and stays open on
            // failure.
            mPresenter.updateRemark(model.id, name)
        }
        setupInputFilters()
    }

    override fun getViewBinding() = ActivityPersonRemarkBinding.inflate(layoutInflater)


    private fun setupInputFilters() {
        binding.edRemark.filters = arrayOf(remarkFilter, nameFilter)
    }
}

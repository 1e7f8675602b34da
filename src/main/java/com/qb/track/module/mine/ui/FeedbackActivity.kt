/*
 * Runs a screen where the user either sends feedback or requests a refund. setupQuestionMenu fills
 * feedbackItems into a three-column grid, and tapping an item calls updateRefundView, which
 * switches between the feedback and refund layouts and enables or disables submit. On submit, the
 * key of the first selected item decides the path: a refund goes through a confirmation dialog
 * first, and other types submit directly. Both paths store the key in selectedType before sending.
 * When the presenter reports success, onSubmitSuccess uses selectedType to pick a result dialog
 * whose callback closes the screen.
 */
package com.qb.track.module.mine.ui

import session.UserSession
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityFeedBackBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.mine.adapter.GuestionGridAdapter
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.setDebouncedClickListener
import com.qb.track.widget.GridSpacingItemDecoration
import contract.SubmitListener
import app.entity2.FeedbackItem
import ui.showToast
import presenter.FeedbackPresenter

class FeedbackActivity : BaseActivity<ActivityFeedBackBinding, SubmitListener, FeedbackPresenter>(), SubmitListener {

    /**
     * Shared by the grid adapter and the submit handler. The handler takes the first item whose
     * isSelect is true as the chosen type; if none is selected, the key is empty and the feedback
     * path runs.
     */
    val feedbackItems = ArrayList<FeedbackItem>()
    /**
     * Written just before each submission and read later in onSubmitSuccess, so it must be set
     * before mPresenter.postFeedback is called.
     */
    var selectedType: String = ""

    /**
     * Rows 0 and 1 are result dialogs chosen by showDialog after success and leave their third
     * entry empty; row 2 is the refund confirmation used by confirmRefund.
     */
    private val dialogTexts = arrayOf(
        // Index 0 (Feedback submitted)
        arrayOf("您的问题提交成功", "尊敬的用户，您的问题已提交成功，感谢您对我们的支持。", "", "确定"),
        // Index 1 (Refund)
        arrayOf("您的退款申请已提交", "尊敬的用户，您的退款申请已提交成功，我们将尽快为您处理，请关注您的支付账户。", "", "确定"),
        // Index 2 (Confirm Refund)
        arrayOf("确认申请退款", "尊敬的用户，请确认需要退款吗？提交退款申请审核通过后，退款会原路返回到您的支付账户，同时会关闭VIP服务。", "再想想", "确认退款")
    )

    override fun getViewBinding(): ActivityFeedBackBinding {
        return ActivityFeedBackBinding.inflate(layoutInflater)
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        this.setTitleText(getString(R.string.mine_settings_feedback))

        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_f8f8f8)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()

        binding.submitText.setDebouncedClickListener {
            // Trimmed, so input made only of spaces counts as empty in the checks below.
            val content = binding.contentEdit.text?.trim().toString()
            val contact = binding.phoneEdit.text?.trim().toString()
            val selectedList = feedbackItems.filter { it.isSelect }
            // Falls back to an empty string when no item is selected.
            var title = selectedList.firstOrNull()?.key ?: ""
            if ("apply_refund" == title) {
                val mobile = binding.phone2Edit.text?.trim().toString()
                // Only the length is checked, which must be exactly 11 after trimming; the
                // characters themselves are not validated.
                if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
                    showToast(getString(R.string.login_input_phone_text))
                    return@setDebouncedClickListener
                }
                selectedType = title
                // A refund sends empty content, and nothing is posted until the user confirms in
                // the dialog.
                confirmRefund("", mobile, title)
            } else {
                if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.feedback_hint_2))
                    return@setDebouncedClickListener
                }
                // Uses the same exact-11-length rule as the refund phone field.
                if (TextUtils.isEmpty(contact) || contact.length != 11) {
                    showToast(getString(R.string.login_input_phone_text))
                    return@setDebouncedClickListener
                }
                selectedType = title
                submitFeedback(content, contact, title)
            }
        }

        binding.contentTitleText.text = HtmlCompat.fromHtml(
            this.resources.getString(R.string.feedback_hint_2_required),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.phoneTitleText.text = HtmlCompat.fromHtml(
            this.resources.getString(R.string.feedback_hint_3_required),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.phoneText.text = HtmlCompat.fromHtml(
            this.resources.getString(R.string.feedback_hint_3_required),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // When no service contact is stored, placeholder text is shown instead, and the copy
        // button below will copy that text.
        var serviceContact = if (TextUtils.isEmpty(UserSession.serviceContact)) "网络异常" else UserSession.serviceContact

        binding.emailText.text = serviceContact
        binding.email2Text.text = serviceContact
        binding.emailCopyText.setOnClickListener {
            // Copies what emailText shows: the service contact set above.
            val text = binding.emailText.text.toString()
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, text)
            clipboard.setPrimaryClip(clip)
            showToast("复制成功")
        }
        setupQuestionMenu()
    }

    private fun setupQuestionMenu() {
        val functionSuggest = FeedbackItem()
        functionSuggest.value = "功能建议"
        functionSuggest.key = "function_suggest"
        // Preselected, so a type exists even if the user never taps the grid.
        functionSuggest.isSelect = true
        feedbackItems.add(functionSuggest)

        val codeCrash = FeedbackItem()
        codeCrash.value = "闪退/崩溃"
        codeCrash.key = "code_crash"
        feedbackItems.add(codeCrash)

        var user = UserSession.user
        // The refund option appears only for a user with showRefundBtn. The grid therefore has 3
        // or 4 items, and with 4 the last one wraps to a second row.
        if (user != null && user.showRefundBtn) {
            val applyRefund = FeedbackItem()
            applyRefund.value = "申请退款"
            applyRefund.key = "apply_refund"
            feedbackItems.add(applyRefund)
        }

        val other = FeedbackItem()
        other.value = "其他"
        other.key = "other"
        feedbackItems.add(other)

        val adapter = GuestionGridAdapter(R.layout.item_guestion_menu, feedbackItems)


        val layoutManager = GridLayoutManager(this, 3)
        // Prevents the spacing decoration from being added twice if this runs again on the same
        // RecyclerView; without the check, the spacing would stack.
        if (binding.menuGrid.itemDecorationCount == 0) {
            binding.menuGrid.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    this.resources.getDimension(R.dimen.dp_20).toInt(), false
                )
            )
        }
        binding.menuGrid.layoutManager = layoutManager
        binding.menuGrid.adapter = adapter
        // This handler only updates the layouts from the tapped item's key; which item counts as
        // selected is read later from isSelect.
        adapter.setCustomItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val title = item.key
            updateRefundView(title)
        }
    }

    private fun updateRefundView(title: String) {
        val isRefund = "apply_refund" == title
        if (isRefund) {
            binding.otherLayout.visibility = View.GONE
            binding.refundLayout.visibility = View.VISIBLE
            var user = UserSession.user

            // Refund is usable only by a logged-in user who is not expired. Otherwise the tips
            // appear, the phone field locks and submit is disabled at half opacity.
            if (user != null && !user.isExpired) {
                binding.refundTipsText.visibility = View.GONE
                binding.phone2Edit.isEnabled = true
                binding.submitText.isEnabled =
                    true
                binding.submitText.alpha = 1.0f
            } else {
                binding.refundTipsText.visibility = View.VISIBLE
                binding.phone2Edit.isEnabled =
                    false
                binding.submitText.isEnabled = false
                binding.submitText.alpha = 0.5f
            }
        } else {
            binding.otherLayout.visibility = View.VISIBLE
            binding.refundLayout.visibility = View.GONE
            // Re-enables submit, which the refund branch may have disabled.
            binding.submitText.isEnabled = true
            binding.submitText.alpha = 1.0f
        }
    }

    override fun createPresenter(): FeedbackPresenter {
        return FeedbackPresenter()
    }

    private fun showDialog(title: String) {
        // Every type except apply_refund maps to row 0, including function_suggest, other and an
        // empty key; the code_crash arm only restates that default.
        var index = 0
        when (title) {
            "code_crash" -> index = 0
            "apply_refund" -> index = 1
        }
        // The dialog's callback finishes the activity once the user dismisses the result.
        DialogUtils.createResultDialog(this, dialogTexts[index], null) { _, _ ->
            finish()
        }
    }

    private fun confirmRefund(content: String, phoneStr: String, tags: String) {
        // One callback closes the screen without submitting; the other submits the refund.
        DialogUtils.createResultDialog(this, dialogTexts[2], { _, _ -> finish() }, { _, _ ->
            submitFeedback(content, phoneStr, tags)
        })
    }

    private fun submitFeedback(content: String, phoneStr: String, tags: String) {
        // tag carries the item key, for example "code_crash".
        val params = ArrayMap<String, Any>().apply {
            put("contact", phoneStr)
            put("content", content)
            put("tag", tags)
        }
        mPresenter.postFeedback(params)
    }

    override fun onSubmitSuccess(baseResponse: Any?) {
        showToast("提交成功")
        showDialog(selectedType)
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    /**
     * Only dismisses the loading dialog. No message is shown, and the form stays filled so the
     * user can resubmit.
     */
    override fun showError() {
        hideLoadingDialog()
    }
}

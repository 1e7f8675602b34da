/*
 * Builds and immediately shows the app's modal dialogs: permission prompts, empty-track notices,
 * VIP pay and guide popups, friend and message prompts, warnings and privacy consent. Each method
 * inflates a layout or view binding, wraps it in a dialog themed with R.style.DialogTheme, sizes
 * the window, wires buttons to dismiss and/or call the caller's callback, then calls show(). The
 * create* methods return the shown Dialog, while the show* methods return nothing and swallow
 * exceptions. Results reach the caller only through lambdas or the two listener interfaces. The
 * only shared state read is UserSession: the pay-success price, which is consumed, and the config
 * holding the QR code URL.
 */
package com.qb.track.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import analytics.EventTracker
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qb.track.R
import com.qb.track.databinding.DialogAddFriendSuccessBinding
import com.qb.track.databinding.DialogCustomerServiceNoVipBinding
import com.qb.track.databinding.DialogExitBinding
import com.qb.track.databinding.DialogFriendNotRegisterBinding
import com.qb.track.databinding.DialogHomeGuildBinding
import com.qb.track.databinding.DialogLocationPermissionWarnTipsBinding
import com.qb.track.databinding.DialogNewMsgBinding
import com.qb.track.databinding.DialogNoLocationPermissionBinding
import com.qb.track.databinding.DialogNoSharedTrackBinding
import com.qb.track.databinding.DialogNoTrackBinding
import com.qb.track.databinding.DialogRequestPermissionTipsBinding
import com.qb.track.databinding.DialogVipPayExitBinding
import com.qb.track.databinding.DialogVipPaySuccessBinding
import com.qb.track.databinding.DialogWarnBinding
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.mine.ui.HtmlWebActivity
import com.bumptech.glide.Glide
import session.UserSession
import drawable.RoundedCornerDrawable
import ui.saveToAlbum
import ui.showToast

/**
 * Holds no fields, so each call builds a fresh dialog, and calling a method twice shows two
 * dialogs.
 */
object DialogUtils {

    /**
     * Submit dismisses and then calls onSure, while cancel only dismisses. Despite the nullable
     * parameter, a null context makes inflation or the context!! call throw.
     */
    fun createLocationPermissionWarnDialog(context: Context?, onSure: () -> Unit): Dialog {


        val rootView = DialogLocationPermissionWarnTipsBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(rootView.root)
            .create()

        // Padding the decor view by dp_20 on the left and right while the window is MATCH_PARENT
        // wide leaves a side margin. For example, on a 360dp screen with dp_20 at 20dp, the
        // content gets 320dp. Most create* methods below repeat this sizing.
        val insets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window: Window? = dialog.window
        window?.decorView?.let {
            it.setPadding(insets, 0, insets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        rootView.tvSubmit.setDebouncedClickListener {
            dialog.dismiss()
            onSure()
        }
        rootView.tvCancel.setDebouncedClickListener {
            dialog.dismiss()
        }

        // Back and outside touches are both disabled, so one of the two buttons is the only way
        // out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        return dialog
    }

    fun createRequestPermissionTipsDialog(context: Context?, onSure: () -> Unit): Dialog {


        // The binding is inflated without a parent, so width comes from the window sizing below
        // rather than the layout root's params.
        val rootView = DialogRequestPermissionTipsBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(rootView.root)
            .create()

        val insets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window: Window? = dialog.window
        window?.decorView?.let {
            it.setPadding(insets, 0, insets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Both texts come from string resources parsed as legacy HTML, so any markup inside them
        // renders as styled text.
        rootView.locationContentText.setText(
            HtmlCompat.fromHtml(
                PhoneUtil.getStringRes(R.string.dialog_request_permission_tips),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            ),
        )
        rootView.locationContent1Text.setText(
            HtmlCompat.fromHtml(
                PhoneUtil.getStringRes(R.string.dialog_request_permission_tips2),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            ),
        )

        rootView.sureText.setDebouncedClickListener {
            dialog.dismiss()
            onSure()
        }

        // Closing without granting shows the warning dialog, which offers the request again
        rootView.closeIcon.setDebouncedClickListener {
            dialog.dismiss()
            createLocationPermissionWarnDialog(context) { onSure() }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        return dialog
    }

    /**
     * Unlike most confirm buttons here, sureText calls the listener before dismissing, so the
     * listener gets a dialog that is still showing. The close icon dismisses without notifying
     * anyone.
     */
    fun createNoLocationPermissionDialog(context: Context?, listener: SimpleDialogListener): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_no_location_permission, null)
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(dialogView)
            .create()

        val dialogInsets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window = dialog.window
        window?.decorView?.let {
            it.setPadding(dialogInsets, 0, dialogInsets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The view is inflated first and bound afterwards, and bind only looks up the binding's
        // views inside it.
        val binding = DialogNoLocationPermissionBinding.bind(dialogView)
        binding.sureText.setDebouncedClickListener {
            listener.onClick(dialog)
            dialog.dismiss()
        }

        binding.closeIcon.setDebouncedClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * Only informs the user: both buttons just dismiss and nothing reaches the caller.
     */
    fun createNoSharedTrackDialog(context: Context?): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_no_shared_track, null)
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(dialogView)
            .create()

        val dialogInsets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window = dialog.window
        window?.decorView?.let {
            it.setPadding(dialogInsets, 0, dialogInsets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val binding = DialogNoSharedTrackBinding.bind(dialogView)
        binding.sureText.setDebouncedClickListener {
            dialog.dismiss()
        }

        binding.closeIcon.setDebouncedClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * content selects the wording. An empty string uses the hint2 and hint4 texts, while any other
     * value is formatted into the hint text and paired with hint3. For example, content "Tom"
     * becomes String.format(hint, "Tom").
     */
    fun createNoTrackDialog(context: Context?, content: String): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_no_track, null)
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(dialogView)
            .create()

        val dialogInsets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window = dialog.window
        window?.decorView?.let {
            it.setPadding(dialogInsets, 0, dialogInsets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val binding = DialogNoTrackBinding.bind(dialogView)
        binding.sureText.setDebouncedClickListener {
            dialog.dismiss()
        }
        binding.hintText.text = String.format(PhoneUtil.getStringRes(R.string.track_query_no_track_dialog_hint_text), content)
        if (TextUtils.isEmpty(content)) {
            binding.hintText.text = PhoneUtil.getStringRes(R.string.track_query_no_track_dialog_hint2_text)
            binding.hint1Text.text = PhoneUtil.getStringRes(R.string.track_query_no_track_dialog_hint4_text)
        } else {
            binding.hintText.text = String.format(PhoneUtil.getStringRes(R.string.track_query_no_track_dialog_hint_text), content)
            binding.hint1Text.text = PhoneUtil.getStringRes(R.string.track_query_no_track_dialog_hint3_text)
        }

        binding.closeIcon.setDebouncedClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * Runs on a FragmentActivity and formats price into an HTML string. sureText dismisses and
     * then calls onSure, and the close icon only dismisses. Any exception while building or
     * showing is printed and swallowed, and then no dialog appears.
     */
    fun showVipPayExit(context: FragmentActivity, price: String, onSure: () -> Unit) {
        val rootView = DialogVipPayExitBinding.inflate(LayoutInflater.from(context))
        try {
            val dialog = AlertDialog.Builder(context, R.style.DialogTheme)
                .setView(rootView.root)
                .create()
            rootView.closeIcon.setOnClickListener {
                dialog.dismiss()
            }
            rootView.subTitleText.text = HtmlCompat.fromHtml(String.format(PhoneUtil.getStringRes(R.string.vip_pay_exit_tips), price), HtmlCompat.FROM_HTML_MODE_LEGACY)
            rootView.sureText.setOnClickListener {
                dialog.dismiss()
                onSure()
            }
            // The header bitmap is decoded from resources and wrapped with the dp_12 radius. If
            // decoding returns null, the !! throws, the catch below absorbs it, and nothing is
            // shown.
            val radius = context.resources.getDimension(R.dimen.dp_12)
            rootView.headerIcon.setImageDrawable(
                RoundedCornerDrawable(
                    BitmapFactory.decodeResource(context.resources, R.drawable.ic_vip_pay_exit_header)!!,
                    radius,
                ),
            )

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Not focusable while showing, so the system bars stay hidden
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            )
            dialog.show()
            // The immersive-sticky flags go on the decor view after show(), once the window is
            // attached. Clearing FLAG_NOT_FOCUSABLE afterwards lets the dialog window take focus
            // and key input again.
            dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows at most once per stored price. An empty UserSession.paySuccessPrice returns at once;
     * otherwise the price is cleared before anything is built, so a failure later in the try block
     * still consumes it.
     */
    fun showVipPaySuccess(context: FragmentActivity, user: UserEntity, onSure: () -> Unit) {
        val showResult = UserSession.paySuccessPrice
        if (showResult.isEmpty()) {
            return
        }
        UserSession.paySuccessPrice = ""

        val rootView = DialogVipPaySuccessBinding.inflate(LayoutInflater.from(context))
        try {
            val dialog = AlertDialog.Builder(context, R.style.DialogTheme)
                .setView(rootView.root)
                .create()
            rootView.imgClose.setOnClickListener {
                dialog.dismiss()
            }
            // Both extra rows are hidden for every user.
            rootView.tvVipNotify.visibility = View.GONE
            rootView.tvVipManager.visibility = View.GONE
            // 开会员价格
            rootView.tvHeaderSubTitle.text = String.format(
                context.getString(R.string.money_unit_text),
                DecimalUtil.scaleToPlainString(showResult, 2),
            )
            // 会员有效期
            if ("1" == user.type) {
                // user.type "1" gets a fixed text with no date, and any other type shows
                // user.endDateTime as-is.
                rootView.tvHeaderContent.setText("VIP会员有效期至永久")
            } else {
                rootView.tvHeaderContent.setText("VIP会员有效期至${user.endDateTime}")
            }
            rootView.tvSure.setOnClickListener {
                dialog.dismiss()
                onSure()
            }
            Animtors.startPulse(context.lifecycle, rootView.tvSure)

            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Uses the same focus sequence as showVipPayExit: not focusable while showing,
            // immersive flags after show, then focusable again.
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            )
            dialog.show()
            dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Has the same structure and exception handling as showVipPayExit. The text is rendered from a
     * legacy-HTML string, and the sure button is passed to Animtors.startPulse with the activity
     * lifecycle.
     */
    fun showHomeGuild(context: FragmentActivity, onSure: () -> Unit) {

        val rootView = DialogHomeGuildBinding.inflate(LayoutInflater.from(context))
        try {
            val dialog = AlertDialog.Builder(context, R.style.DialogTheme)
                .setView(rootView.root)
                .create()
            rootView.imgClose.setOnClickListener {
                dialog.dismiss()
            }
            rootView.tvSubTitle.text = HtmlCompat.fromHtml(PhoneUtil.getStringRes(R.string.home_first_guild), HtmlCompat.FROM_HTML_MODE_LEGACY)
            rootView.tvSure.setOnClickListener {
                dialog.dismiss()
                onSure()
            }
            val radius = context.resources.getDimension(R.dimen.dp_12)
            rootView.viewHeader.setImageDrawable(
                RoundedCornerDrawable(
                    BitmapFactory.decodeResource(context.resources, R.drawable.ic_vip_pay_exit_header)!!,
                    radius,
                ),
            )
            Animtors.startPulse(context.lifecycle, rootView.tvSure)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            )
            dialog.show()
            dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built on a plain Dialog rather than AlertDialog. config must be non-null with exactly four
     * entries (title, content, left label, right label), or a RuntimeException is thrown. For
     * example, arrayOf("Done", "Saved", "", "OK") hides the left button. Each button dismisses
     * first and then calls its listener, if any, with which = 0 for both.
     */
    fun createResultDialog(
        context: Context,
        config: Array<String>?,
        leftClick: DialogInterface.OnClickListener?,
        rightClick: DialogInterface.OnClickListener?,
    ): Dialog? {
        if (config == null || config.size != 4) {
            throw RuntimeException("config must set!")
        }
        val title = config[0]
        val content = config[1]
        val leftText = config[2]
        val rightText = config[3]
        val dialog = Dialog(context, R.style.DialogTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_result, null)
        dialog.setContentView(view)

        view.findViewById<TextView>(R.id.tvTitle).text = title
        view.findViewById<TextView>(R.id.tvContent).text = content
        val tvLeft = view.findViewById<TextView>(R.id.tvLeft)
        if (leftText.isEmpty()) {
            tvLeft.visibility = View.GONE
        } else {
            tvLeft.visibility = View.VISIBLE
            tvLeft.text = leftText
        }
        val tvRight = view.findViewById<TextView>(R.id.tvRight)
        if (rightText.isEmpty()) {
            tvRight.visibility = View.GONE
        } else {
            tvRight.visibility = View.VISIBLE
            tvRight.text = rightText
        }

        tvLeft.setOnClickListener {
            dialog.dismiss()
            leftClick?.onClick(dialog, 0)
        }
        tvRight.setOnClickListener {
            dialog.dismiss()
            rightClick?.onClick(dialog, 0)
        }
        dialog.setCanceledOnTouchOutside(false)
        // The window gets a fixed dp_340 width, wrap-content height and centered gravity. The
        // attributes are copied out, changed and written back so the window applies them.
        val attr = dialog.window!!.attributes
        attr.apply {
            width = context.resources.getDimension(R.dimen.dp_340).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        dialog.window!!.attributes = attr
        dialog.show()
        return dialog
    }

    /**
     * Only informs the user: both sureTv and closeIv dismiss, with no callback.
     */
    fun createCustomerServiceNoVipDialog(context: Context?): Dialog {
        val rootView = DialogCustomerServiceNoVipBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(rootView.root)
            .create()

        val insets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window: Window? = dialog.window
        window?.decorView?.let {
            it.setPadding(insets, 0, insets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        rootView.sureTv.setDebouncedClickListener {
            dialog.dismiss()
        }
        rootView.closeIv.setDebouncedClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        return dialog
    }

    /**
     * Uses view ids instead of a binding. Agree hands the dialog to the listener without
     * dismissing, so the listener decides whether it closes; only closeIv dismisses. setCancelable
     * is not called, so back and outside touches keep the dialog defaults.
     */
    fun createPrivacyNotAgreeDialog(context: Context?, listener: SimpleDialogListener): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_login_not_agree_privacy, null)
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(dialogView)
            .create()

        val dialogInsets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window = dialog.window
        window?.decorView?.let {
            it.setPadding(dialogInsets, 0, dialogInsets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val closeIcon = dialogView.findViewById<ImageView>(R.id.closeIv)
        closeIcon.setDebouncedClickListener {
            dialog.dismiss()
        }
        val tv = dialogView.findViewById<TextView>(R.id.agreeTv)
        tv.setDebouncedClickListener {
            listener.onClick(dialog)
        }
        dialog.show()
        return dialog
    }

    /**
     * actionType 1 shows a single sureTv, and any other value shows the agree/not-agree row (e.g.
     * 0 makes actionCl visible and hides sureTv). sureTv and closeIv pass the open dialog to
     * clickListener and leave dismissal to it. Not-agree calls onNotAgree and then dismisses,
     * while agree passes the dialog to onAgree without dismissing.
     */
    fun createNewMsgDialog(
        context: Context?,
        actionType: Int,
        content: String,
        actionListener: DialogActionListener,
        clickListener: SimpleDialogListener,
    ): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_new_msg, null)
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(dialogView)
            .create()

        val dialogInsets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window = dialog.window
        window?.decorView?.let {
            it.setPadding(dialogInsets, 0, dialogInsets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val binding = DialogNewMsgBinding.bind(dialogView)
        if (actionType == 1) {
            binding.actionCl.visibility = View.GONE
            binding.sureTv.visibility = View.VISIBLE
            binding.sureTv.setDebouncedClickListener {
                clickListener.onClick(dialog)
            }
        } else {
            binding.actionCl.visibility = View.VISIBLE
            binding.sureTv.visibility = View.GONE
            binding.notAgreeTv.setDebouncedClickListener {
                actionListener.onNotAgree()
                dialog.dismiss()
            }
            binding.agreeTv.setDebouncedClickListener {
                actionListener.onAgree(dialog)
            }
        }
        binding.contentTv.text = content
        binding.closeIv.setDebouncedClickListener {
            clickListener.onClick(dialog)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * content goes into hintTv, and the only button dismisses with no callback.
     */
    fun createAddFriendSuccessDialog(context: Context?, content: String): Dialog {
        val rootView = DialogAddFriendSuccessBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_add_friend_success, null))
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(rootView.root)
            .create()

        val insets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window: Window? = dialog.window
        window?.decorView?.let {
            it.setPadding(insets, 0, insets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        rootView.sureTv.setDebouncedClickListener {
            dialog.dismiss()
        }
        rootView.hintTv.text = content

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        return dialog
    }

    /**
     * sureTv dismisses first and then hands the already-dismissed dialog to the listener, while
     * closeIv only dismisses.
     */
    fun createExitDialog(context: Context?, listener: SimpleDialogListener): Dialog {
        val rootView = DialogExitBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_exit, null))
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(rootView.root)
            .create()

        val insets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window: Window? = dialog.window
        window?.decorView?.let {
            it.setPadding(insets, 0, insets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        rootView.sureTv.setDebouncedClickListener {
            dialog.dismiss()
            listener.onClick(dialog)
        }
        rootView.closeIv.setDebouncedClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        return dialog
    }

    /**
     * config is read by index as title, content, cancel label and confirm label. With fewer than
     * four entries, the index read throws after the dialog is created but before show(). Cancel
     * and close both dismiss and notify cancelListener, which may be null; confirm dismisses and
     * notifies listener.
     */
    fun createWarnDialog(
        context: Context?,
        config: Array<String>,
        listener: SimpleDialogListener,
        cancelListener: SimpleDialogListener? = null,
    ): Dialog {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warn, null)
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(contentView)
            .create()

        val insets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window: Window? = dialog.window
        window?.decorView?.let {
            it.setPadding(insets, 0, insets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val title = config[0]
        val content = config[1]
        val cancelText = config[2]
        val confirmText = config[3]

        val rootView = DialogWarnBinding.bind(contentView)
        rootView.titleTv.text = title
        rootView.hintTv.text = content
        rootView.cancelTv.text = cancelText
        rootView.sureTv.text = confirmText
        rootView.cancelTv.setDebouncedClickListener {
            dialog.dismiss()
            cancelListener?.onClick(dialog)
        }
        rootView.sureTv.setDebouncedClickListener {
            dialog.dismiss()
            listener.onClick(dialog)
        }
        rootView.closeIv.setDebouncedClickListener {
            dialog.dismiss()
            cancelListener?.onClick(dialog)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        return dialog
    }

    /**
     * Shows a hint with the app name formatted in, a QR code image and a save-to-album button.
     * setCancelable is not called, so only outside touches are blocked.
     */
    fun createFriendNotRegisterDialog(context: Context?): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_friend_not_register, null)
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setView(dialogView)
            .create()

        val dialogInsets = context.resources.getDimension(R.dimen.dp_20).toInt()
        val window = dialog.window
        window?.decorView?.let {
            it.setPadding(dialogInsets, 0, dialogInsets, 0)
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val binding = DialogFriendNotRegisterBinding.bind(dialogView)

        // The hint format receives the app name as its one argument.
        binding.hintTv.text = String.format(
            PhoneUtil.getStringRes(R.string.add_friend_not_register_dialog_hint_text),
            PhoneUtil.getStringRes(R.string.app_name),
        )

        binding.closeIv.setDebouncedClickListener {
            dialog.dismiss()
        }

        // Loaded QR code, kept so it can be saved to the album
        var qrBitmap: Bitmap? = null
        // The QR image is requested only when UserSession.config is present. Glide.with(context)
        // ties the request to that context, and the target callbacks update both the image view
        // and qrBitmap.
        UserSession.config?.let {
            Glide.with(context).asBitmap().load(it.share.qrCodeUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    qrBitmap = resource
                    binding.qrCodeIv.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // The bitmap may be recycled now, so neither the view nor qrBitmap keeps it.
                    qrBitmap = null
                    binding.qrCodeIv.setImageDrawable(placeholder)
                    // context is cast to Activity here, and clearing the target is skipped once
                    // the activity is finishing.
                    if (!(context as Activity).isFinishing) {
                        Glide.with(context).clear(this)
                    }
                }
            })
        }

        binding.downloadQrCodeTv.setDebouncedClickListener {
            EventTracker.trackEvent("add_friends_no_install_code_click")
            // qrBitmap is null until the QR image has loaded, or for good if UserSession.config is null.
            // In that case uri is null and the failure toast is shown. The file name carries the
            // current time in millis, so repeated saves get different names.
            qrBitmap?.let {
                it.saveToAlbum(context, "TRACK_IMG_${System.currentTimeMillis()}.jpg", null, 90)
            }.also { uri ->
                if (uri == null) {
                    "保存相册失败".showToast()
                } else {
                    "已保存到相册".showToast()
                }
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * Agree hands the dialog to onAgree without dismissing, while not-agree dismisses first and
     * then calls onNotAgree. Exceptions are printed and swallowed, leaving no dialog.
     */
    fun showPrivacyPolicyDialog(context: Context, listener: DialogActionListener) {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, null)
        try {
            val dialog = AlertDialog.Builder(context, R.style.DialogTheme)
                .setView(view)
                .create()
            // The text is appended piece by piece, and each link's start and end are taken from
            // the running length, so the spans line up whatever the resources contain. For
            // example, if the name plus the opening text is 12 chars and the agreement text is 6,
            // the first link covers 12 until 18.
            val spannable = SpannableStringBuilder()
            spannable.append(context.getString(R.string.app_name))
            spannable.append(context.getString(R.string.privacy_policy_dialog_hint_begin))
            val s1 = spannable.length
            spannable.append(context.getString(R.string.privacy_policy_dialog_hint_user_agreement))
            val e1 = spannable.length
            spannable.append(context.getString(R.string.privacy_policy_dialog_hint_and))
            val s2 = spannable.length
            spannable.append(context.getString(R.string.privacy_policy_dialog_hint_policy))
            val e2 = spannable.length
            spannable.append(context.getString(R.string.privacy_policy_dialog_hint_end))
            // The color spans are INCLUSIVE_EXCLUSIVE and the clickable spans EXCLUSIVE_EXCLUSIVE
            // over the same ranges. The clickable spans' updateDrawState applies the same color
            // again.
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_0b81f9)), s1, e1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_0b81f9)), s2, e2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val tvPolicyContent = view.findViewById<TextView>(R.id.tvPolicyContent)
            // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpans.
            tvPolicyContent.movementMethod = LinkMovementMethod.getInstance()
            spannable.setSpan(UserAgreementSpan(context), s1, e1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(PrivacyPolicySpan(context), s2, e2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvPolicyContent.text = spannable

            val tvAgree = view.findViewById<TextView>(R.id.tvAgree)
            val tvNotAgree = view.findViewById<TextView>(R.id.tvNotAgree)
            tvAgree.setDebouncedClickListener {
                listener.onAgree(dialog)
            }
            tvNotAgree.setDebouncedClickListener {
                dialog.dismiss()
                listener.onNotAgree()
            }
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            // The system bars are hidden through the insets controller after show(). With
            // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe from the edge brings them back
            // temporarily.
            dialog.window?.let { window ->
                val insetsController = WindowCompat.getInsetsController(window, window.decorView)
                insetsController.hide(WindowInsetsCompat.Type.statusBars())
                insetsController.hide(WindowInsetsCompat.Type.navigationBars())
                insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implementations receive the dialog, which some builders have already dismissed and others
     * leave open for the listener to close.
     */
    interface SimpleDialogListener {
        fun onClick(dialog: Dialog)
    }

    /**
     * onAgree receives the still-open dialog, and onNotAgree gets no dialog. The privacy dialog is
     * dismissed before onNotAgree runs, and the new-message dialog after it.
     */
    interface DialogActionListener {
        fun onAgree(dialog: Dialog)
        fun onNotAgree()
    }

    /**
     * Opens HtmlWebActivity with "title" and "url" extras for the user agreement. updateDrawState
     * keeps the link color but turns off the default underline.
     */
    private class UserAgreementSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(
                Intent(context, HtmlWebActivity::class.java).apply {
                    putExtra("title", "用户协议")
                    putExtra("url", "https://www.vendor.example/legal/protocol/user")
                },
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.color_0b81f9)
            ds.isUnderlineText = false
        }
    }


    /**
     * Works like UserAgreementSpan, but passes the privacy-policy title and URL.
     */
    private class PrivacyPolicySpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(
                Intent(context, HtmlWebActivity::class.java).apply {
                    putExtra("title", "隐私政策")
                    putExtra("url", "https://www.vendor.example/legal/protocol/privacy")
                },
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.color_0b81f9)
            ds.isUnderlineText = false
        }
    }
}

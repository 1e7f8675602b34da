/*
 * Runs a login screen where a phone number and a verification code are sent to UserPresenter, and
 * the results come back through the LoginView callbacks onSendCodeSuccess, onLoginSuccess and
 * onLoginFail. Requesting a code starts a 60-second countdown that keeps the request button
 * disabled. Typing in either field re-checks whether the login button may be enabled. Logging in
 * needs the agreement checkbox ticked, and otherwise goes through a dialog that ticks it first.
 * The loading flag set by each request decides whether showLoading and hideLoading show a dialog,
 * and after a successful login onDestroy may open MainActivity.
 */
package com.qb.track.module.home.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import analytics.AppState
import analytics.EventTracker
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.App
import com.qb.track.R
import com.qb.track.databinding.ActivityLoginBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.mine.ui.HtmlWebActivity
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.OneLoginManager
import com.qb.track.utils.PhoneUtil
import com.qb.track.utils.setDebouncedClickListener
import app.view.LoginView
import identity.DeviceIds
import app.presenter.UserPresenter
import session.UserSession
import state.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus
import ui.showToast

/**
 * Registers itself as the TextWatcher of both input fields, so afterTextChanged runs after edits
 * to either one.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginView, UserPresenter>(), LoginView, TextWatcher {
    /**
     * Holds the countdown created by startTimer. It is null until the first code request, and is
     * cancelled in onDestroy, or from onTick once the activity is finishing.
     */
    private var timer: CountDownTimer? = null
    /**
     * The countdown lasts 60,000 ms and ticks every 1,000 ms, which gives about 60 visible
     * updates.
     */
    private val countDownMillis: Long = 1000 * 60
    /**
     * True after a login request and false after a code request, so the loading dialog appears for
     * login requests only.
     */
    private var loading = false

    override fun createPresenter(): UserPresenter {
        return UserPresenter()
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(true).init()

        EventTracker.trackEvent("login_phone_show")
        // The one-key login button is offered only when the starting intent carries showOneLogin
        // as true; a missing extra defaults to false and hides the button.
        val showOneLogin: Boolean = intent.getBooleanExtra("showOneLogin", false)
        if (showOneLogin) {
            binding.oneKeyLoginTv.visibility = View.VISIBLE
            binding.oneKeyLoginTv.setDebouncedClickListener {
                // Starts one-key login and closes this screen at once, so that flow goes on
                // without this activity.
                OneLoginManager.startOneKeyLogin()
                finish()
            }
        } else {
            binding.oneKeyLoginTv.visibility = View.GONE
        }
        binding.closeIv.setDebouncedClickListener {
            onBackPressed()
        }
        binding.phoneEt.addTextChangedListener(this)
        binding.verificationCodeEt.addTextChangedListener(this)
        // Clearing the phone also hides the clear icon directly; setText("") fires the watcher as
        // well, which would hide it too.
        binding.clearPhoneIv.setDebouncedClickListener {
            binding.phoneEt.setText("")
            binding.clearPhoneIv.visibility = View.GONE
        }
        binding.getVerificationCodeTv.setDebouncedClickListener {
            // An empty phone field only shows a toast, so no request is sent and no countdown
            // starts.
            if (binding.phoneEt.length() == 0) {
                showToast(PhoneUtil.getStringRes(R.string.login_empty_phone_text))
            } else {
                EventTracker.trackEvent("login_phone_code_click")
                sendVerificationCode(binding.phoneEt.text.toString().trim())
                // The countdown starts as soon as the request is handed to the presenter, without
                // waiting for onSendCodeSuccess. It disables this button, so no second request can
                // be sent until the countdown ends.
                startTimer()
            }
        }
        binding.loginVerificationCodeBtn.setDebouncedClickListener {
            // Without the agreement box ticked, the privacy dialog is shown instead; its click
            // handler ticks the box and runs the same login, so both paths end in loginWithCode.
            if (binding.verificationCodeLoginCb.isChecked) {
                loginWithCode(binding.phoneEt.text.toString(), binding.verificationCodeEt.text.toString())
            } else {
                EventTracker.trackEvent("login_tick_popup_show")
                DialogUtils.createPrivacyNotAgreeDialog(this, object : DialogUtils.SimpleDialogListener {
                    override fun onClick(dialog: Dialog) {
                        dialog.dismiss()
                        EventTracker.trackEvent("login_tick_popup_click")
                        binding.verificationCodeLoginCb.isChecked = true
                        loginWithCode(binding.phoneEt.text.toString(), binding.verificationCodeEt.text.toString())
                    }
                })
            }
        }
        setupPrivacyText()
    }

    /**
     * Sets loading before calling the presenter, so the loading callbacks that follow show the
     * dialog. Besides phone and code, the params carry the qid and did values from DeviceIds.
     */
    private fun loginWithCode(phone: String, code: String) {
        loading = true
        val params = ArrayMap<String, Any>()
        params["phone"] = phone
        params["code"] = code
        params["qid"] = DeviceIds.getQid()
        params["did"] = DeviceIds.getDid()
        mPresenter.login(params)
    }

    /**
     * Clears loading so the loading callbacks for a code request show no dialog; only the trimmed
     * phone is sent.
     */
    private fun sendVerificationCode(phone: String) {
        loading = false
        val params = ArrayMap<String, Any>()
        params["phone"] = phone
        mPresenter.sendCode(params)
    }

    /**
     * Builds the agreement line from three string resources appended in order. The second and
     * third parts become grey clickable links, and each opens HtmlWebActivity with its own title
     * and url extras.
     */
    private fun setupPrivacyText() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(getString(R.string.privacy_policy_login_hint4))
        val userAgreementStart = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.privacy_policy_login_hint5))
        val userAgreementEnd = spannableStringBuilder.length
        // The second link's range starts exactly where the first one ends, so the links sit side
        // by side without overlap. For example, parts of length 10, 4 and 4 give the ranges 10..14
        // and 14..18.
        val privacyPolicyStart = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.privacy_policy_login_hint6))
        val privacyPolicyEnd = spannableStringBuilder.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_7c7c7c)),
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_7c7c7c)),
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val privacyAgreementClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, HtmlWebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://www.company.example/app/protocol/user")
                startActivity(intent)
            }

            // Replaces the default link drawing, so the clickable text keeps the grey color and
            // has no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_7c7c7c)
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(
            privacyAgreementClickableSpan,
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyPolicyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@LoginActivity, HtmlWebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", "https://www.company.example/app/protocol/privacy")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_7c7c7c)
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(
            privacyPolicyClickableSpan,
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the text
        // would only show the colors.
        binding.verificationCodePrivacyTv.movementMethod = LinkMovementMethod.getInstance()
        binding.verificationCodePrivacyTv.text = spannableStringBuilder
    }

    private fun startTimer() {
        // Disables and greys the button while the countdown runs; onFinish restores the enabled
        // state, the blue color, the background and the original label.
        binding.getVerificationCodeTv.isEnabled = false
        binding.getVerificationCodeTv.setTextColor(ContextCompat.getColor(this, R.color.color_black_40))
        binding.getVerificationCodeTv.setBackgroundResource(R.drawable.bg_get_verification_code_disable)
        timer = object : CountDownTimer(countDownMillis, 1000) {
            override fun onFinish() {
                // The isFinishing checks keep the timer from updating views once the activity has
                // begun to close.
                if (!isFinishing) {
                    binding.getVerificationCodeTv.isEnabled = true
                    binding.getVerificationCodeTv.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.color_027aff))
                    binding.getVerificationCodeTv.setBackgroundResource(R.drawable.bg_get_verification_code)
                    binding.getVerificationCodeTv.text = PhoneUtil.getStringRes(R.string.login_get_verification_code_hint_text)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (!isFinishing) {
                    // Shows the seconds left rounded up: 59,998 ms left gives 59 + 1 = 60, and 800
                    // ms left gives 0 + 1 = 1.
                    binding.getVerificationCodeTv.text = String.format(PhoneUtil.getStringRes(R.string.login_get_verification_code_count_down_text),
                        (millisUntilFinished / 1000 + 1))
                } else {
                    timer?.cancel()
                }
            }
        }
        timer?.start()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The login button is enabled only with a non-empty phone and a code of exactly four
        // characters, so "123" keeps it disabled and "1234" enables it. The clear icon is shown
        // only while the phone field has text.
        binding.loginVerificationCodeBtn.isEnabled = binding.phoneEt.length() > 0 && binding.verificationCodeEt.length() == 4
        binding.clearPhoneIv.visibility = if (binding.phoneEt.length() > 0) View.VISIBLE else View.GONE
    }

    override fun setWindowFlag() {
        super.setWindowFlag()
        // The enter animation set here pairs with the exit animation set in finish; each is
        // applied right after the superclass call.
        overridePendingTransition(R.anim.push_bottom_in, R.anim.bottom_silent);
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_silent, R.anim.push_bottom_out);
    }

    override fun showLoading() {
        // The dialog is shown or hidden only while loading is true, that is, for login requests.
        if (loading) {
            showLoadingDialog()
        }
    }

    override fun hideLoading() {
        if (loading) {
            hideLoadingDialog()
        }
    }

    override fun showError() {

    }

    /**
     * A null user is ignored and the screen stays open. Otherwise the user and sid are kept both
     * in memory and in PreferenceHelper, and the success event is posted before the screen closes.
     */
    override fun onLoginSuccess(userEntity: UserEntity?) {
        if (userEntity == null) {
            return;
        }
        UserSession.user = userEntity
        PreferenceHelper.putParcelable("USER", userEntity)
        UserSession.sid = userEntity.sid
        PreferenceHelper.putValue("SID", userEntity.sid)
        OneLoginManager.removeOneLoginListener()
        EventBus.getDefault().post(LoginSuccessEvent())
        EventTracker.trackEvent("login_phone_success")
        showToast(getString(R.string.login_success_text))
        finish()
    }

    /**
     * A failed login only records an event; no message is shown from here and the screen stays
     * open.
     */
    override fun onLoginFail() {
        EventTracker.trackEvent("login_phone_fail")
    }

    /**
     * The toast and event run whatever the result holds, including false or null.
     */
    override fun onSendCodeSuccess(result: Boolean?) {
        showToast(getString(R.string.login_send_verification_code_success_text))
        EventTracker.trackEvent("login_phone_code_success")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching the views of a destroyed activity.
        timer?.cancel()
        // Open the main screen afterwards if that was requested and it is not the current one
        if (AppState.isPendingMainOpen) {
            // The flag is cleared before the launch, so each request opens the main screen at most
            // once.
            AppState.isPendingMainOpen = false
            val ref = App.instance.currentActivity
            var currentActivity: android.app.Activity? = null
            if (ref != null) {
                currentActivity = ref.get()
            }
            // MainActivity is started from whichever activity App reports as current. Nothing
            // happens when there is none or when that activity is already a MainActivity.
            if (currentActivity !is MainActivity && currentActivity != null) {
                currentActivity.startActivity(Intent(currentActivity, MainActivity::class.java))
            }
        }
    }
}

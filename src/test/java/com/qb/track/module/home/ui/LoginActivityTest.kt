/*
 * Tests code login on LoginActivity: requesting a code, the countdown on the button, enabling
 * login only for a full code, and requiring the agreement checkbox or its dialog. It also checks
 * storing the user and closing on success, and showing the server's error messages as toasts. Each
 * test registers a subscriber counting LoginSuccessEvent posts and then builds a fresh activity in
 * setUp. requestCode() is the common first step, and it waits until the server holds a code.
 */
package com.qb.track.module.home.ui

// Parked: passes once MainActivity (lead), ShadowLayout (stubsA) and the net/presenter chain compile here; then move to src/test/java.

import android.widget.TextView
import com.qb.track.R
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.utils.ClickDebounce
import com.qb.track.utils.PreferenceHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSession
import state.LoginSuccessEvent
import testing.Host

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val phone = "13800000006"
    private val server = Host.online()
    private lateinit var controller: ActivityController<LoginActivity>
    /**
     * A new test instance per test keeps this count per test.
     */
    private val logins = mutableListOf<LoginSuccessEvent>()
    private val subscriber = object {
        @Subscribe
        fun on(e: LoginSuccessEvent) {
            logins.add(e)
        }
    }

    @Before
    fun setUp() {
        server.reset()
        UserSession.user = null
        ClickDebounce.lastViewHash = 0
        EventBus.getDefault().register(subscriber)
        // Built after the subscriber is registered, so any login event from the activity is
        // captured.
        controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
    }

    private val activity get() = controller.get()

    /** Types the phone and taps "get code" until the server has sent one; returns the code. */
    private fun requestCode(): String {
        activity.binding.phoneEt.setText(phone)
        activity.binding.getVerificationCodeTv.performClick()
        // Waits for both the stored code and the toast, so the send result has been shown before
        // the caller asserts on it.
        Host.settle { server.lastCode(phone) != null && ShadowToast.getTextOfLatestToast() != null }
        return server.lastCode(phone)!!
    }

    @Test
    fun codeThenLoginStoresTheUserAndCloses() {
        val code = requestCode()
        assertEquals(activity.getString(R.string.login_send_verification_code_success_text), ShadowToast.getTextOfLatestToast())
        // The 60 s countdown runs on the button.
        assertFalse(activity.binding.getVerificationCodeTv.isEnabled)
        Host.idle(1000)
        // After 1000 ms of clock the text may show 59 or 60, depending on when the first tick
        // lands, so both are accepted.
        assertTrue(activity.binding.getVerificationCodeTv.text.contains("59") || activity.binding.getVerificationCodeTv.text.contains("60"))

        activity.binding.verificationCodeEt.setText(code)
        // A full code enables the login button.
        assertTrue(activity.binding.loginVerificationCodeBtn.isEnabled)
        // Checking the agreement first makes the tap log in directly, without the agreement
        // dialog.
        activity.binding.verificationCodeLoginCb.isChecked = true
        activity.binding.loginVerificationCodeBtn.performClick()
        Host.settle { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(phone, UserSession.user?.phone)
        assertTrue(UserSession.getToken().isNotEmpty())
        assertEquals(phone, PreferenceHelper.getParcelable("USER", UserEntity::class.java)?.phone)
        // Exactly one login event, so a success posts once.
        assertEquals(1, logins.size)
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndStays() {
        val code = requestCode()
        // Any code other than the real one: if the real code is "0000", "1111" is sent instead.
        activity.binding.verificationCodeEt.setText(if (code == "0000") "1111" else "0000")
        activity.binding.verificationCodeLoginCb.isChecked = true
        activity.binding.loginVerificationCodeBtn.performClick()
        Host.settle { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertNull(UserSession.user)
        assertTrue(logins.isEmpty())
        // The countdown ends and a new code can be asked for.
        Host.idle(61_000)
        assertTrue(activity.binding.getVerificationCodeTv.isEnabled)
        assertEquals(activity.getString(R.string.login_get_verification_code_hint_text), activity.binding.getVerificationCodeTv.text.toString())
    }

    @Test
    fun anEmptyPhoneIsRefusedHereAndAShortOneByTheServer() {
        activity.binding.getVerificationCodeTv.performClick()
        assertEquals(activity.getString(R.string.login_empty_phone_text), ShadowToast.getTextOfLatestToast())
        // An empty phone is refused before any request, so the button stays enabled.
        assertTrue(activity.binding.getVerificationCodeTv.isEnabled)

        activity.binding.phoneEt.setText("1380000")
        // The same view is tapped again, so the debounce memory is cleared first.
        ClickDebounce.lastViewHash = 0
        activity.binding.getVerificationCodeTv.performClick()
        Host.settle { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // The server stored no code for the short number.
        assertNull(server.lastCode("1380000"))
    }

    @Test
    fun aShortCodeCannotBeSent() {
        val code = requestCode()
        // Only the first three characters of the code are entered.
        activity.binding.verificationCodeEt.setText(code.substring(0, 3))
        assertFalse(activity.binding.loginVerificationCodeBtn.isEnabled)
        // The server still holds the unused code: no login request was made.
        assertEquals(code, server.lastCode(phone))
    }

    @Test
    fun uncheckedAgreementAsksFirstAndItsConfirmLogsIn() {
        val code = requestCode()
        activity.binding.verificationCodeEt.setText(code)
        assertFalse(activity.binding.verificationCodeLoginCb.isChecked)
        // The agreement is unchecked, so this tap shows the agreement dialog instead of logging
        // in.
        activity.binding.loginVerificationCodeBtn.performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertEquals(code, server.lastCode(phone)) // nothing sent yet
        // Agreeing in the dialog checks the box and goes on with the login.
        dialog.findViewById<TextView>(R.id.agreeTv).performClick()
        Host.settle { activity.isFinishing }

        assertTrue(activity.binding.verificationCodeLoginCb.isChecked)
        assertEquals(phone, UserSession.user?.phone)
        assertTrue(activity.isFinishing)
    }
}

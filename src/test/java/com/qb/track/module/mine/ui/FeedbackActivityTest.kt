/*
 * Tests FeedbackActivity against the test host, whose server records each submitted feedback as a
 * map of contact, content and tag that server.feedback() returns. A plain submission is sent with
 * the default tag and ends in a result dialog whose right button closes the screen; empty content
 * is refused with a toast and nothing sent. The tag grid shows apply_refund only for a user with
 * showRefundBtn, and choosing it opens a refund form whose submit asks for confirmation first and
 * whose fields are disabled for an expired user. setUp clears the server, the user and the
 * debounce record and sets a service contact before any activity opens.
 */
package com.qb.track.module.mine.ui

import android.view.View
import android.widget.TextView
import app.entity2.FeedbackItem
import com.qb.track.R
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.mine.adapter.GuestionGridAdapter
import com.qb.track.utils.ClickDebounce
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSession
import testing.Host
import testing.await
import testing.row

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    private val server = Host.online()

    @Before
    fun setUp() {
        server.reset()
        UserSession.user = null
        UserSession.serviceContact = "service@app-service.example"
        ClickDebounce.lastViewHash = 0
    }

    private fun open(): FeedbackActivity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    /**
     * Only the refund and expiry flags vary between users; the phone is the same each time.
     */
    private fun user(refund: Boolean, expired: Boolean) = UserEntity().apply {
        phone = "13800000001"; showRefundBtn = refund; isExpired = expired
    }

    /**
     * Reads the tag keys in grid order, so the list asserts check order as well as which tags
     * appear.
     */
    private val FeedbackActivity.tags get() = (binding.menuGrid.adapter as GuestionGridAdapter).data.map(FeedbackItem::key)

    private fun clickDialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun feedbackIsSentAndTheScreenClosesAfterTheResult() {
        val activity = open()
        activity.binding.contentEdit.setText("定位不准")
        activity.binding.phoneEdit.setText("13800000009")
        activity.binding.submitText.performClick()
        // The submission finishes asynchronously, so the test waits for both the recorded request
        // and the result dialog before reading either.
        await { server.feedback().isNotEmpty() && testing.dialogWith(R.id.tvTitle) != null }

        val sent = server.feedback().single()
        // No tile was tapped, so the tag sent is the first one in the grid.
        assertEquals(listOf("13800000009", "定位不准", "function_suggest"), listOf(sent["contact"], sent["content"], sent["tag"]))
        assertEquals("您的问题提交成功", testing.dialogWith(R.id.tvTitle)!!.findViewById<TextView>(R.id.tvTitle).text.toString())
        clickDialogButton(R.id.tvRight)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyContentIsRefused() {
        val activity = open()
        activity.binding.phoneEdit.setText("13800000009")
        activity.binding.submitText.performClick()
        // Lets pending work run first, so an empty feedback list means no request went out rather
        // than that it had not yet arrived.
        Host.settle(1)
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast())
        assertTrue(server.feedback().isEmpty())
    }

    @Test
    fun theRefundTagIsHiddenForAUserWithoutRefund() {
        UserSession.user = user(refund = false, expired = false)
        // With refund off the grid has three tags and apply_refund is missing.
        assertEquals(listOf("function_suggest", "code_crash", "other"), open().tags)
    }

    @Test
    fun aRefundIsConfirmedAndSentWithEmptyContent() {
        UserSession.user = user(refund = true, expired = false)
        val activity = open()
        assertEquals(listOf("function_suggest", "code_crash", "apply_refund", "other"), activity.tags)
        assertEquals(View.GONE, activity.binding.refundLayout.visibility)
        // Index 2 is apply_refund in the four-tag list; tapping it shows the refund form.
        activity.binding.menuGrid.row(2).performClick()
        assertEquals(View.VISIBLE, activity.binding.refundLayout.visibility)
        activity.binding.phone2Edit.setText("13800000001")
        // A refund submit only opens the confirmation dialog; the server has nothing until its
        // right button is tapped.
        activity.binding.submitText.performClick()
        assertEquals("确认申请退款", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(server.feedback().isEmpty())

        clickDialogButton(R.id.tvRight)
        await { server.feedback().isNotEmpty() }
        val sent = server.feedback().single()
        // The contact comes from phone2Edit and the content is sent as an empty string.
        assertEquals(listOf("13800000001", "", "apply_refund"), listOf(sent["contact"], sent["content"], sent["tag"]))
    }

    @Test
    fun theRefundFormIsDisabledForAnExpiredUser() {
        UserSession.user = user(refund = true, expired = true)
        val activity = open()
        // Same index as above: the refund tile, opened for an expired user.
        activity.binding.menuGrid.row(2).performClick()
        assertFalse(activity.binding.phone2Edit.isEnabled)
        assertFalse(activity.binding.submitText.isEnabled)
    }
}

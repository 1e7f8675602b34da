/*
 * Drives AddFriendActivity under Robolectric against the test host from testing.Host: the send
 * helper types a phone number, optionally taps a relation tile and taps send, and each test checks
 * the dialog, toast, started activity or server data that follows. Accounts creates the users; the
 * last login made is the one sending, which is why the recipient logs in first. Accounts.trial is
 * called before every send expected to reach the server, while the test without it expects the
 * payment screen instead. setUp clears the server, the session user and the click-debounce record
 * so no state leaks between tests.
 */
package com.qb.track.module.mine.ui

import android.widget.TextView
import app.network.ApiClient
import com.qb.track.R
import com.qb.track.module.home.ui.ChoosePayActivity
import com.qb.track.utils.ClickDebounce
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserSession
import testing.Accounts
import testing.Host
import testing.await
import testing.dialogWith
import testing.params
import testing.row

@RunWith(RobolectricTestRunner::class)
class AddFriendActivityTest {

    @Before
    fun setUp() {
        Host.online().reset()
        UserSession.user = null
        ClickDebounce.lastViewHash = 0
    }

    /**
     * Builds the activity through create, start and resume, so its views and adapters exist before
     * typing; a null tile leaves the relation grid untouched.
     */
    private fun send(phone: String, tile: Int? = null): AddFriendActivity {
        val activity = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        activity.binding.phoneEt.setText(phone)
        tile?.let { activity.binding.relationRv.row(it).performClick() }
        activity.binding.addFriendTv.performClick()
        return activity
    }

    @Test
    fun requestToARegisteredPhoneShowsTheSentDialog() {
        Accounts.login("13800000002")
        Accounts.login("13800000001")
        Accounts.trial()
        send("13800000002")
        await { dialogWith(R.id.hintTv) != null }
        val hint = dialogWith(R.id.hintTv)!!.findViewById<TextView>(R.id.hintTv)
        assertEquals("好友申请已发送，等待对方同意", hint.text.toString())
    }

    @Test
    fun requestToAnUnknownPhoneShowsTheInviteDialog() {
        Accounts.login("13800000001")
        Accounts.trial()
        send("13900000000")
        await { dialogWith(R.id.downloadQrCodeTv) != null }
        assertNotNull(dialogWith(R.id.downloadQrCodeTv))
    }

    @Test
    fun theRelationSentIsTheTypeOfTheChosenTile() {
        val api = ApiClient.instance.apiService
        val friends = listOf(Accounts.login("13800000002"), Accounts.login("13800000003"))
        val me = Accounts.login("13800000001")
        Accounts.trial()
        // The first request keeps the default tile and the second taps tile 6, so the two remarks
        // read back later show which relation each request carried.
        listOf("13800000002" to null, "13800000003" to 6).forEach { (phone, tile) ->
            ClickDebounce.lastViewHash = 0
            send(phone, tile) // no tap keeps the first tile, 其他
            await { dialogWith(R.id.hintTv) != null }
            dialogWith(R.id.hintTv)!!.dismiss()
        }
        // Each recipient answers as themselves by switching the session user before agreeing.
        friends.forEach { friend ->
            UserSession.user = friend
            Accounts.agreeToRequest()
        }
        UserSession.user = me
        // The first entry of the listed friends is skipped; the rest are expected in send order,
        // the default tile's label and then tile 6's.
        val remarks = api.listFriends(params("page" to 1, "size" to 20)).blockingFirst().data!!.list.drop(1).map { it.remark }
        assertEquals(listOf("其他", "女儿"), remarks)
    }

    @Test
    fun emptyOrShortPhoneIsRefusedWithoutARequest() {
        val activity = send("")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        ClickDebounce.lastViewHash = 0
        activity.binding.phoneEt.setText("1380000")
        activity.binding.addFriendTv.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // Neither refusal starts another screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aUserWhoMustPayIsSentToPaymentNotToTheRequest() {
        Accounts.login("13800000002")
        Accounts.login("13800000001")
        val activity = send("13800000002")
        // Without the trial the send opens ChoosePayActivity instead of sending the request.
        assertEquals(ChoosePayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        Accounts.login("13800000002")
        assertEquals(1, Accounts.refresh().unReadMessageCount) // only the welcome message, no request
    }
}

/*
 * Runs MessageListActivity against the test host. In the first test, user A sends a friend request
 * through the API; user B opens the list and agrees, which turns the request row from status 2 to
 * 3, posts FriendsRefreshEvent, and makes each user's friend list show the other; finishing the
 * screen clears B's unread count locally and on the server and posts FlagSet. The second test
 * claims the free trial once from the VIP message row. Heard collects events from the default
 * EventBus; it is registered in setUp and unregistered in tearDown so each test sees only its own
 * events.
 */
package com.qb.track.module.mine.ui

import androidx.collection.ArrayMap
import app.network.ApiClient
import com.qb.track.R
import com.qb.track.module.mine.adapter.MessageListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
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
import state.FlagSet
import state.FriendsRefreshEvent
import state.MessageEvent
import testing.Accounts
import testing.Host
import testing.await
import testing.row

@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {

    /**
     * Keeps both event types in one list typed by their MessageEvent parent; tests pick them out
     * with an is check.
     */
    class Heard {
        val events = ArrayList<MessageEvent>()
        @Subscribe fun on(e: FriendsRefreshEvent) { events += e }
        @Subscribe fun on(e: FlagSet) { events += e }
    }

    private val heard = Heard()

    @Before
    fun setUp() {
        Host.online().reset()
        UserSession.user = null
        // Cleared alongside the user so a value from an earlier test does not carry into this one.
        UserSession.paySuccessPrice = ""
        EventBus.getDefault().register(heard)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(heard)

    /**
     * Opens the message centre and pulls the list down. Its autoRefresh on open does not reach onRefresh
     * here: the layout has no refresh header and no default header creator is set.
     */
    private fun open(): MessageListActivity =
        Robolectric.buildActivity(MessageListActivity::class.java).setup().get().also {
            it.onRefresh(it.binding.messageRefreshLayout)
        }

    private val MessageListActivity.adapter get() = binding.messageRecyclerView.adapter as MessageListAdapter

    @Test
    fun theSecondUserAgreesAndBothListsShowEachOther() {
        val a = Accounts.login("13800000001")
        val b = Accounts.login("13800000002")
        UserSession.user = a
        // A's request goes straight through the API as A, relation 2, without opening the
        // add-friend screen.
        ApiClient.instance.apiService.applyRelationship(ArrayMap<String, Any>().apply {
            put("phone", "13800000002"); put("relation", 2)
        }).blockingFirst()
        UserSession.user = b
        // B's unread count is the welcome message plus A's request.
        assertEquals(2, Accounts.refresh().unReadMessageCount)

        val activity = open()
        await { activity.adapter.itemCount == 2 }
        // The request row is found by its type and pending status rather than by assuming its
        // position.
        val request = activity.adapter.data.indexOfFirst { it.type == 4 && it.status == 2 }
        activity.binding.messageRecyclerView.row(request).findViewById<android.view.View>(R.id.agreeTv).performClick()
        await { activity.adapter.data.any { it.type == 4 && it.status == 3 } }

        assertTrue(heard.events.any { it is FriendsRefreshEvent })
        // The current user's own phone is listed first, as the later check for A shows too.
        assertEquals(listOf("13800000002", "13800000001"), Accounts.friendPhones())
        activity.finish()
        // Finishing the screen is what zeroes the session's unread count and posts FlagSet.
        assertEquals(0, UserSession.user!!.unReadMessageCount)
        assertTrue(heard.events.any { it is FlagSet })
        assertEquals(0, Accounts.refresh().unReadMessageCount)
        UserSession.user = a
        assertEquals(listOf("13800000001", "13800000002"), Accounts.friendPhones())
    }

    @Test
    fun theTrialIsClaimedOnceFromTheVipMessage() {
        Accounts.login("13800000001")
        // A fresh login needs a purchase until the trial is claimed.
        assertTrue(UserSession.needsPurchase())
        val activity = open()
        await { activity.adapter.itemCount == 1 }
        // The single row offers the free membership label "免费领取会员".
        assertEquals("免费领取会员", activity.binding.messageRecyclerView.row(0).findViewById<android.widget.TextView>(R.id.tvNext).text.toString())
        activity.binding.messageRecyclerView.row(0).performClick()
        await { UserSession.user!!.haveReceiveTempMember }

        assertFalse(UserSession.needsPurchase())
        assertTrue(heard.events.any { it is FlagSet })
        // A dialog is left showing after the claim.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A second tap on the same row only toasts that the trial was already claimed.
        activity.binding.messageRecyclerView.row(0).performClick()
        assertEquals("已经领取过了", ShadowToast.getTextOfLatestToast())
    }
}

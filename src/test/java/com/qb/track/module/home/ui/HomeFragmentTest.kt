/*
 * Tests the home tab inside a real MainActivity: the friend list with the user's own row (id -1)
 * first, and the locking of friends' rows while a purchase is needed. It also covers the
 * permission prompt, the friend-request dialog and its ticker, the first-visit guide, location
 * gathering into TrackStore, the post-payment success dialog and the message flipper adapter.
 * Other users are created and linked by calling server endpoints through Host.login and Host.call.
 * The app's own signed-in user is set by writing UserSession.user and sid. Every activity built by
 * open() is kept in controllers so tearDown can destroy all of them, and the last one is the
 * current controller.
 */
package com.qb.track.module.home.ui

import android.Manifest
import android.view.View
import android.widget.TextView
import app.entity.FriendEntity
import app.entity2.MessageEntity
import com.amap.api.location.AMapLocationClient
import com.amap.api.track.TrackStore
import com.google.gson.Gson
import com.qb.track.R
import com.qb.track.module.home.adapter.HomeFriendAdapter
import com.qb.track.module.home.adapter.MsgFlipperAdapter
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.location.ui.TrackQueryActivity
import com.qb.track.module.mine.ui.AddFriendActivity
import com.qb.track.utils.PreferenceHelper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import session.UserSession
import state.FlagSet
import state.FriendsChangedEvent
import state.FriendsRefreshEvent
import testing.Host

/** The home tab (page 0 of MainActivity) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val server = Host.online()
    private val controllers = ArrayList<ActivityController<MainActivity>>()
    /**
     * last() throws NoSuchElementException until open() has run, so tests must open the page
     * before using controller.
     */
    private val controller get() = controllers.last()

    @Before
    fun setUp() {
        server.reset()
        TrackStore.reset()
        // The session is cleared so each test starts as a guest until signIn.
        UserSession.user = null
        UserSession.sid = 0
        UserSession.location = null
        // Marks the first visit as done so the guide dialog stays out of the way; only
        // firstVisitGuideShowsOnceAndLeadsToAddFriend removes it.
        PreferenceHelper.putValue("NO_FIRST_INTO_HOME", true)
    }

    @After
    fun tearDown() {
        // Every controller is taken through pause, stop and destroy, including extra ones from
        // second open() calls or pause/resume cycles, so no activity outlives its test.
        controllers.forEach { it.pause().stop().destroy() }
        TrackStore.reset()
        // Clears the location fix the location tests set, so later tests do not see it.
        System.clearProperty("track.location")
    }

    @Test
    fun guestSeesOnlyTheOwnRowAndItsPermissionPrompt() {
        val home = open()
        val rows = adapter(home).data
        // A guest gets only the own row, which has id -1.
        assertEquals(listOf(-1), rows.map { it.id })
        assertFalse(home.binding.refreshLayout.isRefreshing)

        tapRow(home, 0)
        assertNotNull(dialogWith(R.id.tvSubmit))
    }

    @Test
    fun nonVipSeesFriendsLockedAndTheUnlockButtonOpensChoosePay() {
        val me = login("13800000001")
        befriend("13800000002", me)
        signIn(me)

        val home = open()
        Host.settle { adapter(home).data.size == 2 }
        // Own row shown as -1, other rows by phone, so the check covers both order and content.
        assertEquals(listOf(-1, "13800000002"), adapter(home).data.map { if (it.id == -1) -1 else it.phone })

        val unlock = row(home, 1).findViewById<TextView>(R.id.openPermissionTv)
        assertEquals(View.VISIBLE, unlock.visibility)
        assertEquals("立即解锁", unlock.text.toString())
        unlock.performClick()
        // The unlock button starts the pay-choice screen, which Robolectric records as the next
        // started activity.
        assertEquals(ChoosePayActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun vipFriendRowShowsTheLocationAndOpensTrackQuery() {
        val me = login("13800000001")
        befriend("13800000002", me)
        // After this call the refreshed user no longer needs a purchase, as asserted below; the
        // user from login predates it, hence fetchUser.
        Host.call("member/temporary", null, me.token!!)
        signIn(fetchUser(me))
        assertFalse(UserSession.needsPurchase())

        val home = open()
        Host.settle { adapter(home).data.size == 2 }
        assertEquals(View.GONE, row(home, 1).findViewById<View>(R.id.openPermissionTv).visibility)

        tapRow(home, 1)
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(TrackQueryActivity::class.java.name, started.component?.className)
        assertEquals("13800000002", (started.getSerializableExtra("friendEntity") as FriendEntity).phone)
    }

    @Test
    fun friendRequestAgreedInTheHomeDialogJoinsTheList() {
        val me = login("13800000001")
        val other = login("13800000002")
        // The other user sends a friend request to me, which the home page shows as an agree
        // dialog.
        Host.call("relationship/apply", """{"phone":"${me.phone}","relation":1}""", other.token!!)
        signIn(me)

        val home = open()
        Host.settle { dialogWith(R.id.agreeTv) != null }
        // The ticker holds one view for the one pending request.
        assertEquals(1, home.binding.homeVF.childCount)
        // a second resume loads the ticker again, without adding its rows twice
        controller.pause().resume()
        Host.settle(1)
        assertEquals(1, home.binding.homeVF.childCount)

        // Agreeing in the dialog makes the requester a friend, and the list reloads with them.
        dialogWith(R.id.agreeTv)!!.findViewById<View>(R.id.agreeTv).performClick()
        Host.settle { adapter(home).data.any { it.phone == other.phone } }
        // Exactly the own row plus one friend, so the agreed user was not added twice.
        assertEquals(listOf(-1, 1), adapter(home).data.map { if (it.id == -1) -1 else 1 })
    }

    @Test
    fun firstVisitGuideShowsOnceAndLeadsToAddFriend() {
        PreferenceHelper.remove("NO_FIRST_INTO_HOME")
        open()
        // The guide dialog is recognised by its viewHeader, and its confirm button leads to adding
        // a friend.
        dialogWith(R.id.viewHeader)!!.findViewById<View>(R.id.tvSure).performClick()
        assertEquals(AddFriendActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)

        // Dialogs shown so far are counted so that only those from the second open() are checked.
        val shown = ShadowDialog.getShownDialogs().size
        open()
        // The guide did not return on the second visit, so showing it once stores the first-visit
        // flag.
        assertTrue(ShadowDialog.getShownDialogs().drop(shown).none { it.findViewById<View>(R.id.viewHeader) != null })
    }

    @Test
    fun grantedPermissionStartsGatheringAndLocatingAndLogoutStopsIt() {
        // The fix is read as latitude, longitude and address;
        // theOwnFixReachesTheFriendsRowOnTheOtherPhone reads back 30.27, 120.15 and the address
        // from this same form.
        System.setProperty("track.location", "30.27,120.15,西湖")
        // as the splash screen does before the main screen
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true)
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true)
        val me = login("13800000001")
        signIn(me)
        val home = open()
        Host.settle(1)

        // Tapping the own row shows the permission prompt; confirming it asks for permissions.
        tapRow(home, 0)
        dialogWith(R.id.tvSubmit)!!.findViewById<View>(R.id.tvSubmit).performClick()
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        // Background location must not be among the requested permissions.
        assertFalse(Manifest.permission.ACCESS_BACKGROUND_LOCATION in request.requestedPermissions)
        // Robolectric does not answer permission requests, so the requested permissions are
        // granted and the result is delivered by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        Host.idle(100)

        val tid = TrackStore.findTerminal(me.sid, me.terminal)
        // A terminal for this user's sid and terminal exists once gathering has started.
        assertTrue(tid != 0L)
        val gathered = TrackStore.pointsBetween(tid, 0, Long.MAX_VALUE).size
        assertTrue(gathered > 0)
        // the device's own fix is kept and shown on the own row
        assertEquals("西湖", UserSession.location?.address)
        // The own row shows the address from the device's fix.
        assertEquals("西湖", row(home, 0).findViewById<TextView>(R.id.locationTv).text.toString())

        // Logging out is simulated by clearing the user and posting FriendsChangedEvent.
        UserSession.user = null
        EventBus.getDefault().post(FriendsChangedEvent())
        // Fifteen seconds of clock give gathering time to add points if it were still running; the
        // count must not change.
        Host.idle(15_000)
        assertEquals(gathered, TrackStore.pointsBetween(tid, 0, Long.MAX_VALUE).size)
    }

    @Test
    fun theOwnFixReachesTheFriendsRowOnTheOtherPhone() {
        System.setProperty("track.location", "30.27,120.15,西湖")
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true)
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true)
        // Fine location is granted up front, so no prompt is needed here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val me = login("13800000001")
        val friend = befriend("13800000002", me)
        Host.call("member/temporary", null, me.token!!)
        // the friend's phone: its app locates and sends the fix
        signIn(friend)
        val home = open()
        Host.settle(1)

        // this phone: the friend's row comes with the fix
        signIn(fetchUser(me))
        EventBus.getDefault().post(FriendsRefreshEvent())
        Host.settle { adapter(home).data.getOrNull(1)?.location == "西湖" }
        // The coordinates match the first two parts of the property set above.
        assertEquals(30.27, adapter(home).data[1].latitude, 0.0)
        assertEquals(120.15, adapter(home).data[1].longitude, 0.0)
        assertEquals("西湖", row(home, 1).findViewById<TextView>(R.id.locationTv).text.toString())
    }

    @Test
    fun purchaseFlagUnlocksTheFriendsLocations() {
        val me = login("13800000001")
        befriend("13800000002", me)
        signIn(me)
        val home = open()
        Host.settle { adapter(home).data.size == 2 }
        // While a purchase is needed, the list carries a header, which shifts row positions (see
        // row()).
        assertTrue(adapter(home).hasHeaderLayout())

        Host.call("member/temporary", null, me.token!!)
        signIn(fetchUser(me))
        // The same flag ChoosePayActivity posts after a paid order; with the membership already
        // granted it removes the header and the unlock button.
        EventBus.getDefault().post(FlagSet(1))
        Host.settle { !adapter(home).hasHeaderLayout() && row(home, 1).findViewById<View>(R.id.openPermissionTv).visibility == View.GONE }
        assertFalse(adapter(home).hasHeaderLayout())
        assertEquals(View.GONE, row(home, 1).findViewById<View>(R.id.openPermissionTv).visibility)
    }

    @Test
    fun aPaidPurchaseShowsItsSuccessDialogWhenTheHomePageComesBack() {
        signIn(login("13800000001"))
        open()
        // Set as ChoosePayActivity leaves it after a paid order, before the page comes back.
        UserSession.paySuccessPrice = "68.00"
        // Returning to the page (pause, then resume) is when the success dialog is checked for.
        controller.pause().resume()
        Host.settle { dialogWith(R.id.tvVipManager) != null }
        val price = dialogWith(R.id.tvHeaderSubTitle)!!.findViewById<TextView>(R.id.tvHeaderSubTitle).text.toString()
        assertTrue(price, price.contains("68"))
        // The price is cleared once shown, so the dialog appears only once.
        assertEquals("", UserSession.paySuccessPrice)
    }

    @Test
    fun refreshStopsWhenTheFriendListFails() {
        signIn(login("13800000009"))
        val home = open()
        val layout = home.binding.refreshLayout
        // Waits for the first load, which finishes with only the own row and no spinner.
        Host.settle { adapter(home).data.size == 1 && !layout.isRefreshing }
        // Only the refreshing state is started; showError() below must end it.
        layout.autoRefreshAnimationOnly()
        Host.settle { layout.isRefreshing }
        home.showError() // the presenter's answer when the pull's friend list request fails
        Host.settle { !layout.isRefreshing }
        assertFalse(layout.isRefreshing)
    }

    @Test
    fun theMessageFlipperRebindsARecycledRow() {
        val messages = listOf("a", "b").map { MessageEntity("", 1, it, 0, "", 1, false, null) }
        val adapter = MsgFlipperAdapter(RuntimeEnvironment.getApplication(), ArrayList(messages))
        // The row built for position 0 is passed back as the view to reuse for position 1, so the
        // adapter must rebind its text rather than keep "a".
        val row = adapter.getView(1, adapter.getView(0, null, null), null)
        assertEquals("b", row.findViewById<TextView>(R.id.msgTv).text.toString())
    }

    // --- the app's side ---

    private fun open(): HomeFragment {
        // setup() takes the activity through create, start and resume.
        controllers += Robolectric.buildActivity(MainActivity::class.java).setup()
        // the pull-to-refresh animation and the first-visit guide run on the clock
        Host.idle(1000)
        // The home tab is taken from the activity's fragments, so the first HomeFragment is the
        // one tested.
        return controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    }

    private fun adapter(home: HomeFragment) = home.binding.friendRv.adapter as HomeFriendAdapter

    private fun row(home: HomeFragment, index: Int): View {
        val rv = home.binding.friendRv
        // An exact 4000 px height makes all rows of these short lists bound at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // index counts data rows; headerLayoutCount is added because the lock header, when
        // present, takes adapter position 0.
        return rv.findViewHolderForAdapterPosition(adapter(home).headerLayoutCount + index)!!.itemView
    }

    private fun tapRow(home: HomeFragment, index: Int) {
        row(home, index).performClick()
    }

    private fun dialogWith(id: Int) =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun signIn(user: UserEntity) {
        UserSession.user = user
        // sid is set with the user, since location gathering looks terminals up by it.
        UserSession.sid = user.sid
    }

    // --- the other users, straight against the stand-in server ---

    private fun login(phone: String): UserEntity = Host.login(phone)

    private fun fetchUser(user: UserEntity): UserEntity =
        Gson().fromJson(Host.call("user/info", null, user.token!!), UserEntity::class.java).also { it.token = user.token }

    /** A new user asks [me] to be friends, and [me] agrees; returns the new user. */
    private fun befriend(phone: String, me: UserEntity): UserEntity {
        val other = login(phone)
        Host.call("relationship/apply", """{"phone":"${me.phone}","relation":1}""", other.token!!)
        // The first pending request listed for me is taken; first() throws if the apply call
        // created none.
        val request = Host.call("relationship/message/toast/list", "{}", me.token!!).asJsonArray.first().asJsonObject
        // Status 1 agrees to the request, making both users friends.
        Host.call("relationship/apply/handle", """{"id":${request["id"].asInt},"status":1}""", me.token!!)
        return other
    }
}

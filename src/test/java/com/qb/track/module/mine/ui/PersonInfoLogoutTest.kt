/*
 * Logs a user out from PersonInfoActivity, opened on the member entry built from the session, and
 * checks each place the session lives is cleared: the user and token in memory, the USER and SID
 * preferences, and the friends list, left with one entry of id -1. It also checks exactly one
 * FriendsChangedEvent is posted and that MainActivity, declared singleTask, is started. The
 * subscriber is registered in setUp and unregistered in tearDown so only this test's events are
 * counted.
 */
package com.qb.track.module.mine.ui

// Parked: passes once PersonInfoActivity (issue 9) and MainActivity (lead) compile here; then move to src/test/java.

import android.content.pm.ActivityInfo
import android.view.View
import com.qb.track.R
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.home.ui.MainActivity
import com.qb.track.utils.ClickDebounce
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.UserLocationFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.UserSession
import state.FriendsChangedEvent
import testing.Accounts
import testing.Host

@RunWith(RobolectricTestRunner::class)
class PersonInfoLogoutTest {
    private val phone = "13800000009"
    private val server = Host.online()
    private val logouts = mutableListOf<FriendsChangedEvent>()
    /**
     * Counts FriendsChangedEvent posts; the test expects exactly one per logout.
     */
    private val subscriber = object {
        @Subscribe
        fun on(e: FriendsChangedEvent) {
            logouts.add(e)
        }
    }

    @Before
    fun setUp() {
        server.reset()
        ClickDebounce.lastViewHash = 0
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
    }

    @Test
    fun loggingOutFromTheOwnEntryClearsTheSessionAndShowsMainAsAGuest() {
        val user = Accounts.loggedIn(phone)
        // The user and its sid are stored first so the test can see logout remove them.
        PreferenceHelper.putParcelable("USER", user)
        PreferenceHelper.putValue("SID", user.sid)
        // Built with both arguments null; the test treats this as the user's own entry.
        val own = UserLocationFactory.buildMemberInfo(null, null)
        val intent = PersonInfoActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("person_info", own)
        val activity = Robolectric.buildActivity(PersonInfoActivity::class.java, intent).setup().get()

        activity.binding.tvExit.performClick()
        assertEquals("确定要退出登录吗？", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.hintTv).text.toString())
        // Logout happens only after the confirmation dialog's sure button is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sureTv).performClick()

        assertNull(UserSession.user)
        assertEquals("", UserSession.getToken())
        assertNull(PreferenceHelper.getParcelable("USER", UserEntity::class.java))
        // A removed SID reads back as 0.
        assertEquals(0L, PreferenceHelper.getLong("SID"))
        // After logout the friends list holds a single entry with id -1.
        assertEquals(listOf(-1), UserSession.friends.value!!.map { it.id })
        assertEquals(1, logouts.size)
        val main = shadowOf(activity).nextStartedActivity.component!!
        assertEquals(MainActivity::class.java.name, main.className)
        // the start returns to the one main screen instead of adding another above the old screens
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.packageManager.getActivityInfo(main, 0).launchMode)
    }
}

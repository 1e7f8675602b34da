/*
 * Runs SplashActivity and MainActivity against the server handle returned by Host.online(), which
 * is reset before each test together with the session's user, privacy flag and service contact.
 * Each splash test sets up stored preferences or network state first, then builds the activity. It
 * waits with testing.await, Host.settle or Host.idle until the asynchronous work has produced a
 * started intent or a finish. Only then are the intents read from the splash shadow. Intents are
 * taken with nextStartedActivity, which consumes them, while peekNextStartedActivity is used
 * inside the wait conditions so the checked intent is still there afterwards.
 */
package com.qb.track.module.home.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.qb.track.R
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.mine.ui.HtmlWebActivity
import com.qb.track.utils.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import identity.DeviceIds
import session.UserSession
import testing.Host

/** The start: splash with the privacy consent, the user refresh, and the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = Host.online()

    /**
     * Clearing these fields makes every run look like a first start unless a test stores
     * AGREE_PRIVATE_FLAG itself.
     */
    @Before
    fun setUp() {
        server.reset()
        UserSession.user = null
        UserSession.agreedPrivacy = false
        UserSession.serviceContact = null
    }

    /**
     * Returns the latest dialog and fails at once if it isn't showing, so callers always work on
     * the visible privacy dialog.
     */
    private fun privacyDialog() = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun firstStartAgreeLoadsTheConfigAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog().findViewById<View>(R.id.tvAgree).performClick()
        // Polls with a limit of 6 until both the navigation and the config load are done, since
        // they complete separately.
        testing.await(6) { shadowOf(splash).peekNextStartedActivity() != null && UserSession.serviceContact != null }

        // Agreeing must both persist the flag and set it in the session.
        assertTrue(PreferenceHelper.getBoolean("AGREE_PRIVATE_FLAG") && UserSession.agreedPrivacy)
        assertEquals("service@app-service.example", UserSession.serviceContact)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreeWhileOfflineKeepsTheDialogAndNotAgreeCloses() {
        // With the network off, the agree click only shows the offline toast: the dialog stays,
        // nothing is stored and nothing starts.
        Host.network(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = privacyDialog()
        dialog.findViewById<View>(R.id.tvAgree).performClick()
        Host.settle(1)
        assertEquals(splash.getString(R.string.common_network_offline), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(PreferenceHelper.getBoolean("AGREE_PRIVATE_FLAG"))
        assertNull(shadowOf(splash).nextStartedActivity)

        // Refusing the privacy terms finishes the splash.
        dialog.findViewById<View>(R.id.tvNotAgree).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartRefreshesTheStoredUserBeforeMain() {
        val me = Host.login("13800000001")
        Host.signIn(me)
        // Only the stored copy of the user remains; the update with id -1 then renames that entry
        // to "Li" on the server, and the splash must fetch the new name before opening
        // MainActivity.
        UserSession.user = null
        PreferenceHelper.putValue("AGREE_PRIVATE_FLAG", true)
        Host.call("relationship/update", """{"id":-1,"remark":"Li"}""", me.token!!)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        testing.await(6) { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals("Li", UserSession.user!!.name)
        assertEquals("Li", PreferenceHelper.getParcelable("USER", me.javaClass)!!.name)
    }

    @Test
    fun aDeviceIdAfterTheTimeoutStartsTheUserFlowNoMore() {
        // With consent stored and no qid, the splash opens MainActivity after 3000 ms of idle
        // time; a qid stored afterwards must not start anything further.
        PreferenceHelper.putValue("AGREE_PRIVATE_FLAG", true)
        DeviceIds.values.remove("qid")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.idle(3000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        DeviceIds.storeValue("qid", "late")
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aFailedUserRefreshStillOpensMain() {
        // a stored user whose token the server refuses
        Host.signIn(UserEntity().apply { sid = 1000001; terminal = "user_9"; token = "expired"; phone = "13800000009" })
        PreferenceHelper.putValue("AGREE_PRIVATE_FLAG", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits for the finish instead of a started intent, then checks that the failed refresh
        // still led to MainActivity.
        testing.await(6) { splash.isFinishing }
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTabsSwitchThePagesEachSelectedAlone() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = listOf(main.binding.homeTab, main.binding.locationTab, main.binding.mineTab)
        assertEquals(3, main.binding.mainViewPager.adapter!!.itemCount)
        // Clicking pages 2, 1, 0 makes each tab move the pager away from another page; e.g. after
        // clicking page 1 the selected flags must be exactly [false, true, false].
        for (page in listOf(2, 1, 0)) {
            tabs[page].performClick()
            assertEquals(page, main.binding.mainViewPager.currentItem)
            assertEquals(tabs.indices.map { it == page }, tabs.map { it.isSelected })
        }
    }

    @Test
    fun thePrivacyLinksOpenTheirWebPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val text = privacyDialog().findViewById<TextView>(R.id.tvPolicyContent).text as Spanned
        // Exactly two clickable spans are expected; each is clicked and its intent read in turn.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        links.forEach { it.onClick(View(splash)) }
        val pages = listOf(shadowOf(splash).nextStartedActivity, shadowOf(splash).nextStartedActivity)
        assertEquals(listOf(HtmlWebActivity::class.java.name, HtmlWebActivity::class.java.name), pages.map { it.component!!.className })
        // The titles are compared as a set, so the order of the spans doesn't matter; both URLs
        // must use https.
        assertEquals(setOf("用户协议", "隐私政策"), pages.map { it.getStringExtra("title") }.toSet())
        assertTrue(pages.all { it.getStringExtra("url")!!.startsWith("https://") })
    }
}

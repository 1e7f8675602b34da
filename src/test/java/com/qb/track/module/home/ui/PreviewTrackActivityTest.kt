/*
 * Drives PreviewTrackActivity through three session states by clicking its time filter. A guest is
 * sent to LoginActivity. After a LoginSuccessEvent, a logged-in user with no type stays on the
 * screen, and the same click opens ChoosePayActivity. Once the user's type is "1", a FlagSet(1)
 * post finishes the activity. Events posted through EventBus only reach the screen once the main
 * looper is idled.
 */
package com.qb.track.module.home.ui

import android.os.Looper
import com.qb.track.R
import com.qb.track.module.home.model.bean.UserEntity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import state.FlagSet
import state.LoginSuccessEvent

@RunWith(RobolectricTestRunner::class)
class PreviewTrackActivityTest {

    /**
     * Runs before and after each test, so a user left in UserSession or a stale debounce hash
     * cannot reach the next test.
     */
    @Before
    @After
    fun clearSession() {
        testing.Host.online()
        UserSession.user = null
        com.qb.track.utils.ClickDebounce.lastViewHash = 0
    }

    /**
     * Consumes the newest started intent from the application shadow and returns its class name,
     * or null when nothing was started.
     */
    private fun nextStarted() =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun dateFilterSendsAGuestToLoginAndAPayingUserToPaymentThenClosesWhenVip() {
        val activity = Robolectric.buildActivity(PreviewTrackActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.timeCl).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted())

        // logged in without a membership: the filter leads to payment, and a login leaves the demo open
        UserSession.user = UserEntity().apply { phone = "13800000001"; token = "t" }
        EventBus.getDefault().post(LoginSuccessEvent())
        // Idling the main looper delivers the posted event before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // the click helper's debounce
        // The real clock is advanced too, besides the looper clock above, before the same view is
        // clicked a second time.
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.timeCl).performClick()
        assertEquals(ChoosePayActivity::class.java.name, nextStarted())

        // a VIP refresh closes it
        UserSession.user!!.type = "1"
        EventBus.getDefault().post(FlagSet(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}

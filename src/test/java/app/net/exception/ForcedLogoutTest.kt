/*
 * Opens the pay screen as a logged-in user, makes the test server forget the token, then taps the
 * order button. It then checks the whole logout: the session user and the stored USER are cleared,
 * and the friend list falls back to the own row. Exactly one FriendsChangedEvent is posted and
 * MainActivity is started. The button is enabled again and the loading dialog is closed.
 */
package app.net.exception

// Parked: passes once MainActivity (lead), ShadowLayout (stubsA) and the net/presenter chain compile here; then move to src/test/java.

import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.home.ui.ChoosePayActivity
import com.qb.track.module.home.ui.MainActivity
import com.qb.track.utils.ClickDebounce
import com.qb.track.utils.PreferenceHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** A request answered "110" (the server forgot the session) logs the user out wherever it happens. */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    private val phone = "13800000110"
    private val server = Host.online()
    /**
     * Collects every FriendsChangedEvent posted while the subscriber is registered, so the test
     * can count logouts.
     */
    private val logouts = mutableListOf<FriendsChangedEvent>()
    private val subscriber = object {
        @Subscribe
        fun on(e: FriendsChangedEvent) {
            logouts.add(e)
        }
    }

    @Before
    fun setUp() {
        server.reset()
        // Privacy consent and the debounce state live in process-wide objects, so they are reset
        // before each test.
        UserSession.agreedPrivacy = true
        ClickDebounce.lastViewHash = 0
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
    }

    @Test
    fun anExpiredSessionClearsTheUserAndOpensMain() {
        val user = Accounts.loggedIn(phone)
        PreferenceHelper.putParcelable("USER", user)
        val intent = ChoosePayActivity.createIntent(RuntimeEnvironment.getApplication(), 1)
        val activity = Robolectric.buildActivity(ChoosePayActivity::class.java, intent).setup().get()
        // Waits for the two pay options to load before the server is reset, so the load itself
        // still succeeds.
        Host.settle { activity.binding.payRecycler.adapter?.itemCount == 2 }

        server.reset() // the server no longer knows the token
        activity.binding.openText.performClick()
        // The logout and the re-enabled button both arrive in callbacks after the click, so settle
        // until both are seen.
        Host.settle { UserSession.user == null && activity.binding.openText.isEnabled }

        assertNull(UserSession.user)
        assertNull(PreferenceHelper.getParcelable("USER", UserEntity::class.java))
        // After logout, the friend list keeps only the own row, id -1.
        assertEquals(listOf(-1), UserSession.friends.value!!.map { it.id })
        assertEquals(1, logouts.size)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.binding.openText.isEnabled)
        // The loading dialog of the order request is hidden after the error too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}

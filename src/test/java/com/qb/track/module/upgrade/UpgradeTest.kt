/*
 * Starts MainActivity against a test host that may publish a newer version and checks the upgrade
 * prompt: none without a newer version, none again after one was cancelled, no cancel for a forced
 * version, and a download path. That path starts NotificationService, posts SessionState progress
 * on EventBus, ends with an ACTION_VIEW intent for the APK MIME type and sets a completion flag in
 * preferences. setUp clears the server, the stored upgrade and any dialog UpdateDialog still
 * holds, so no prompt carries between tests.
 */
package com.qb.track.module.upgrade

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import com.qb.track.R
import app.update.UpdateDialog
import com.qb.track.module.home.ui.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import state.SessionState
import testing.Host

/** The upgrade offered on start: the prompt, a cancelled or forced version, and the download. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    private val server = Host.online()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.reset()
        UserSession.upgrade = null
        // getOrCreate may return null, hence the safe calls; any shared dialog left showing is
        // dismissed.
        UpdateDialog.getOrCreate(app)?.dialog?.dismiss()
    }

    /**
     * Waits up to 3 for a prompt but still returns when none appears, which the no-upgrade test
     * relies on.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { testing.await(3) { prompt() != null } }

    /**
     * The prompt is the latest showing dialog that contains the update button.
     */
    private fun prompt(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_update) != null }

    @Test
    fun noUpgradeWhenTheServerHasNoNewerVersion() {
        start()
        assertEquals(null, prompt())
    }

    @Test
    fun aCancelledVersionIsNotOfferedAgainOnStart() {
        server.publishVersion("1.0.2", false)
        start()
        val dialog = prompt()!!
        // The version is shown with a V prefix.
        assertEquals("V1.0.2", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        dialog.findViewById<View>(R.id.tv_update_cancel).performClick()
        assertFalse(dialog.isShowing)

        // A second start in the same test: the cancelled version must not be offered again.
        start()
        assertEquals(null, prompt())
    }

    @Test
    fun aForcedUpgradeCannotBeCancelled() {
        server.publishVersion("1.0.3", true)
        start()
        val dialog = prompt()!!
        // A forced version hides the cancel button and makes the dialog not cancelable.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_update_cancel).visibility)
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun updateDownloadsWithProgressSetsTheFlagAndInstalls() {
        server.publishVersion("1.0.2", false)
        start()
        val progress = ArrayList<Int>()
        val listener = object {
            @Subscribe
            fun on(state: SessionState) {
                // Only progress events are kept; the list is locked on write and read because
                // posts may come from a thread other than the test's.
                if (state.value == SessionState.DOWNLOAD_PROGRESS) synchronized(progress) { progress.add(state.progress) }
            }
        }
        EventBus.getDefault().register(listener)
        // Registers an activity that accepts ACTION_VIEW for the APK MIME type, so the install
        // intent has somewhere to resolve.
        val installer = ComponentName("installer", "Installer")
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        shadowOf(app.packageManager).addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/vnd.android.package-archive")
        })

        prompt()!!.findViewById<View>(R.id.tv_update).performClick()
        // Tapping update starts NotificationService instead of downloading from the dialog itself.
        val service = shadowOf(app).nextStartedService
        assertEquals(NotificationService::class.java.name, service.component!!.className)
        // Robolectric only records the started service, so the test creates it and delivers the
        // start command itself.
        Robolectric.buildService(NotificationService::class.java, service).create().startCommand(0, 1)
        val started = ArrayList<Intent>()
        testing.await(5) {
            // Each poll drains every activity started so far; the wait ends when the latest one is
            // the install intent.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started.add(it) }
            started.lastOrNull()?.action == Intent.ACTION_VIEW
        }
        EventBus.getDefault().unregister(listener)

        // The translucent activity is started before the install.
        assertTrue(started.any { it.component?.className == TranslucentActivity::class.java.name })
        val install = started.last()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The last progress reported is 100.
        assertEquals(100, synchronized(progress) { progress.last() })
        // The flag is kept in the sugarBean preferences under the key from the
        // download_complete_flag string resource.
        assertTrue(app.getSharedPreferences("sugarBean", Context.MODE_PRIVATE)
            .getBoolean(app.getString(R.string.download_complete_flag), false))
    }
}

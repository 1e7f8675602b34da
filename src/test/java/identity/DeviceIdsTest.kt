/*
 * Asks DeviceIds for qid and oaid before the loaders exist, then initialises PersistentLoader and
 * ReportInitializer and pumps the main looper until both callbacks have run or 5 seconds pass. It
 * checks that qid is 40 lowercase hex characters, that each callback ran on the main thread, and
 * that the same qid is stored in the com.qb.report.data preferences and returned by
 * PersistentLoader.
 */
package identity

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceIdsTest {
    @Test
    fun qidIsPersistedAndDeliveredToWaitingCallbacksOnTheMainThread() {
        val context = RuntimeEnvironment.getApplication()
        val delivered = mutableMapOf<String, Boolean>()
        var qid = ""
        // Each callback records whether it ran on the main looper's thread, so true in the map
        // means main-thread delivery.
        DeviceIds.requestValue("qid") { qid = it; delivered["qid"] = Looper.myLooper() == Looper.getMainLooper() }
        DeviceIds.requestValue("oaid") { delivered["oaid"] = Looper.myLooper() == Looper.getMainLooper() }

        // The loaders are set up only after both requests are waiting, so the results must reach
        // callbacks registered earlier.
        PersistentLoader.initLoader(context)
        ReportInitializer.getInstance().init(context, false)
        val deadline = System.currentTimeMillis() + 5000
        while (delivered.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Robolectric runs main-looper work only when idled, so each pass sleeps briefly for
            // background work and then idles the looper to deliver what was posted.
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(qid.matches(Regex("[0-9a-f]{40}")))
        assertEquals(mapOf("qid" to true, "oaid" to true), delivered)
        val prefs = context.getSharedPreferences("com.qb.report.data", Context.MODE_PRIVATE)
        assertEquals(qid, prefs.getString("qid", null))
        assertEquals(qid, PersistentLoader.forKey("qid").load())
    }
}

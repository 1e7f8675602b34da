/*
 * After rebind, the SugarPrefs keeps its own file name, and its writes land in that
 * SharedPreferences file.
 */
package app.update

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SugarPrefsTest {
    @Test
    fun rebindKeepsTheInstancesOwnFile() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = SugarPrefs(context, "update").apply { rebind(context) }
        prefs.putValue("count", 3)
        assertEquals("update", prefs.prefName)
        // Reading through the context rather than through prefs proves the value reached the named
        // file.
        assertEquals(3, context.getSharedPreferences("update", Context.MODE_PRIVATE).getInt("count", 0))
    }
}

package com.qb.track

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Host
import java.io.File

/**
 * The program's start under Robolectric, its host here (README: "Run the program"). It starts the API stand-in,
 * reports the network online, creates App and the manifest's launcher activity and shows the screen; then it
 * performs the actions given in -Dstart.actions, in order, showing the screen after each:
 *   tap:ID  type:ID=TEXT  back  wait:MILLIS
 * Each screen is printed (resumed activity, dialog, toast, visible texts) and saved as target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun run() {
        Host.online()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher)
        settle(1000)
        show(0, "start")
        val actions = System.getProperty("start.actions", "").split(Regex("\\s+")).filter { it.isNotBlank() }
        actions.forEachIndexed { i, action ->
            act(action)
            settle(if (action.startsWith("wait:")) action.substringAfter(':').toLong() else 500)
            show(i + 1, action)
        }
    }

    private fun current(): Activity? = stack.lastOrNull()?.get()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    /** Runs the main looper while requests answer, follows started activities and drops finished ones. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            Host.idle(50)
            Thread.sleep(20)
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.packageName == app.packageName) open(next) else println("  (intent to another app: $next)")
            }
            stack.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); stack.remove(it) }
            current()?.let { if (!it.isFinishing) stack.last().resume() }
        } while (System.currentTimeMillis() < end)
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun find(id: String): View {
        val res = app.resources.getIdentifier(id, "id", app.packageName)
        require(res != 0) { "no view id '$id'" }
        return dialog()?.findViewById(res) ?: current()?.findViewById(res) ?: error("view '$id' is not on the screen")
    }

    private fun act(action: String) {
        val arg = action.substringAfter(':', "")
        when {
            action.startsWith("tap:") -> find(arg).performClick()
            action.startsWith("type:") -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
            action == "back" -> dialog()?.onBackPressed() ?: current()?.onBackPressed()
            action.startsWith("wait:") -> {}
            else -> error("unknown action '$action' (tap:ID, type:ID=TEXT, back, wait:MILLIS)")
        }
    }

    private fun show(n: Int, action: String) {
        val activity = current()
        println("=== [$n] after '$action': ${activity?.javaClass?.name ?: "(no activity)"}")
        activity?.let { println("  texts: " + texts(it.window.decorView).joinToString(" | ")) }
        dialog()?.let { println("  dialog ${it.javaClass.simpleName}: " + texts(it.window!!.decorView).joinToString(" | ")) }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        val file = File(out, "%02d.png".format(n))
        val view = dialog()?.window?.decorView ?: activity?.window?.decorView ?: return
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.path}")
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
            val id = if (view.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
            if (id != null) "$it [$id]" else it
        })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

package com.qb.track

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.TextureMapView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.Host
import java.io.File

/**
 * The program's start under Robolectric, its host here (README: "Run the program"). It starts the API stand-in,
 * reports the network online, creates App and the manifest's launcher activity and shows the screen; then it
 * performs the actions given in -Dstart.actions, in order, showing the screen after each:
 *   tap:ID[#N]  type:ID=TEXT  code:ID=PHONE  scroll:ID[=N]  back  wait:MILLIS  allow  deny  restart  publish:VERSION
 * As the host it keeps the screens' stack (launch modes, results), runs the services the app starts, answers
 * permission requests and has a package installer. Each screen is printed (resumed activity, dialog, toast, permission request, map,
 * notifications, shown texts) and saved as target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp", shadows = [Start.Back::class])
class Start {
    /** Back that no dialog or handler of the screen takes ends in the screen's own finish(), as on a phone (Robolectric's shadow finishes it directly). */
    @Implements(Activity::class)
    class Back : ShadowActivity() {
        @Implementation
        override fun onBackPressed() = realActivity.finish()
    }

    /** A screen on the stack: the intent that opened it and, when it was opened for a result, who gets the result. */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val caller: Activity?, val forResult: Boolean) {
        val activity: Activity get() = controller.get()
        var resumed = true
        var stopped = false
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Screen>()
    private val services = HashMap<Class<*>, ServiceController<out Service>>()
    private var startId = 0
    private var answered: ShadowActivity.PermissionsRequest? = null
    private var toasts = 0
    /** What happened out of sight since the last screen was shown. */
    private val events = ArrayList<String>()
    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun run() {
        Host.online()
        installer()
        launch()
        settle(1000)
        show(0, "start")
        val actions = System.getProperty("start.actions", "").split(Regex("\\s+")).filter { it.isNotBlank() }
        actions.forEachIndexed { i, action ->
            act(action)
            settle(if (action.startsWith("wait:")) action.substringAfter(':').toLong() else 500)
            show(i + 1, action)
        }
    }

    private fun top(): Screen? = stack.lastOrNull()

    /** The system's package installer, which opens downloaded APKs (its start is printed as an intent to another app). */
    private fun installer() {
        val installer = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart")
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        shadowOf(app.packageManager).addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/vnd.android.package-archive")
        })
    }

    private fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, false)

    /** Opens the intent's screen above the others, or, as its launch mode says, brings the existing one to the front. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent, forResult: Boolean) {
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val existing = stack.lastOrNull { it.activity.javaClass == cls && !it.activity.isFinishing }
        val reused = when (app.packageManager.getActivityInfo(intent.component!!, 0).launchMode) {
            ActivityInfo.LAUNCH_SINGLE_TASK, ActivityInfo.LAUNCH_SINGLE_INSTANCE -> existing
            ActivityInfo.LAUNCH_SINGLE_TOP -> existing?.takeIf { it === top() }
            else -> null
        }
        if (reused != null) {
            stack.subList(stack.indexOf(reused) + 1, stack.size).forEach { it.activity.finish() }
            reused.controller.newIntent(intent)
            return
        }
        val caller = top()?.also { background(it) }?.activity
        stack.add(Screen(Robolectric.buildActivity(cls, intent).setup(), intent, caller, forResult))
    }

    private fun background(screen: Screen) {
        if (screen.resumed) screen.controller.pause()
        if (!screen.stopped) screen.controller.stop()
        screen.resumed = false
        screen.stopped = true
    }

    private fun front(screen: Screen) {
        if (screen.stopped) screen.controller.restart()
        if (!screen.resumed) screen.controller.resume()
        screen.resumed = true
        screen.stopped = false
    }

    /**
     * Runs the main looper while requests answer; opens started activities, runs started services, closes finished
     * screens (handing their result to the screen that asked for it) and resumes the screen on top.
     */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            Host.idle(50)
            Thread.sleep(20)
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                val request = top()?.let { shadowOf(it.activity).nextStartedActivityForResult }
                if (next.component?.packageName == app.packageName) open(next, request?.intent === next && request.requestCode >= 0)
                else events += "intent to another app: $next"
            }
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                @Suppress("UNCHECKED_CAST") val cls = Class.forName(intent.component!!.className) as Class<out Service>
                val running = services[cls]
                if (running != null) running.get().onStartCommand(intent, 0, ++startId)
                else services[cls] = Robolectric.buildService(cls, intent).create().startCommand(0, ++startId)
            }
            services.values.removeAll { service -> shadowOf(service.get()).isStoppedBySelf.also { if (it) service.destroy() } }
            stack.filter { it.activity.isFinishing }.forEach { screen ->
                background(screen)
                val caller = screen.caller
                if (screen.forResult && caller != null && !caller.isFinishing) {
                    shadowOf(caller).receiveResult(screen.intent, shadowOf(screen.activity).resultCode, shadowOf(screen.activity).resultIntent)
                }
                screen.controller.destroy()
                stack.remove(screen)
            }
            top()?.let { if (!it.activity.isFinishing) front(it) }
        } while (System.currentTimeMillis() < end)
    }

    /** The showing dialog of the screen on top. */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context).let { o -> o === top()?.activity || o !is Activity } }

    private fun owner(context: Context): Context = if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /** The views a user sees: visible, and not scrolled, paged or clipped off the screen (a toast's view is in no window). */
    private fun shown(view: View): List<View> =
        if (view.visibility != View.VISIBLE || view.isAttachedToWindow && !view.getGlobalVisibleRect(Rect())) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    private fun roots() = listOfNotNull(dialog()?.window?.decorView, top()?.activity?.window?.decorView)

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName).also { require(it != 0) { "no view id '$name'" } }

    /** The Nth (ID#N, from 0) shown view with the id, in the dialog, else on the screen on top. */
    private fun find(spec: String): View {
        val id = id(spec.substringBefore('#'))
        val n = spec.substringAfter('#', "0").toInt()
        return roots().firstNotNullOfOrNull { root -> shown(root).filter { it.id == id }.getOrNull(n) } ?: error("view '$spec' is not on the screen")
    }

    /** scroll:ID=N scrolls the list ID to row N; scroll:ID scrolls the shown scroll view that holds ID until ID is in sight. */
    private fun scroll(arg: String) {
        if ('=' in arg) return (find(arg.substringBefore('=')) as RecyclerView).scrollToPosition(arg.substringAfter('=').toInt())
        val view = roots().flatMap { shown(it) }.filterIsInstance<ScrollView>().firstNotNullOfOrNull { it.findViewById<View>(id(arg)) }
            ?: error("no shown scroll view holds '$arg'")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    }

    /** A finger's tap: the view, or its nearest clickable parent; a disabled one takes no tap. */
    private fun tap(view: View) {
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
        if (target.isEnabled) target.performClick() else println("  (not enabled)")
    }

    /** Grants or refuses what the showing permission request asked for and hands the result to its activity. */
    private fun answer(grant: Boolean) {
        val activity = top()!!.activity
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: error("no permission request is showing")
        val permissions = request.requestedPermissions
        if (grant) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        answered = request
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
    }

    private fun act(action: String) {
        val arg = action.substringAfter(':', "")
        when {
            action.startsWith("tap:") -> tap(find(arg))
            action.startsWith("type:") -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
            action.startsWith("code:") -> (find(arg.substringBefore('=')) as EditText).setText(Host.server.lastCode(arg.substringAfter('=')))
            action.startsWith("scroll:") -> scroll(arg)
            action == "back" -> dialog()?.onBackPressed() ?: top()?.activity?.onBackPressed()
            action.startsWith("wait:") -> {}
            action == "allow" || action == "deny" -> answer(action == "allow")
            action == "restart" -> {
                stack.forEach { it.activity.finish() }
                settle(0)
                launch()
            }
            action.startsWith("publish:") -> Host.server.publishVersion(arg, false)
            else -> error("unknown action '$action' (tap:ID[#N], type:ID=TEXT, code:ID=PHONE, scroll:ID[=N], back, wait:MILLIS, allow, deny, restart, publish:VERSION)")
        }
    }

    private fun show(n: Int, action: String) {
        val activity = top()?.activity
        println("=== [$n] after '$action': ${activity?.javaClass?.name ?: "(no activity)"}")
        events.forEach { println("  ($it)") }
        events.clear()
        val root = activity?.window?.decorView
        root?.let { println("  texts: " + texts(it).joinToString(" | ")) }
        dialog()?.let { println("  dialog ${it.javaClass.simpleName}: " + texts(it.window!!.decorView).joinToString(" | ")) }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("  toast: " + (ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast().view?.let { texts(it).joinToString(" | ") }))
        }
        activity?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !== answered }
            ?.let { println("  permission request: " + it.requestedPermissions.joinToString()) }
        root?.let { shown(it) }?.filterIsInstance<TextureMapView>()?.forEach { view ->
            val camera = view.map.cameraPosition
            println("  map: markers [" + view.map.mapScreenMarkers.filter { it.isVisible }.joinToString {
                (it.options.title?.let { t -> "$t " } ?: "") + "(%.5f, %.5f)".format(it.position.latitude, it.position.longitude) }
                + "], lines [" + view.map.polylines.joinToString { "${it.points.size} points" } + "]"
                + ", camera (%.5f, %.5f) zoom %.0f".format(camera.target.latitude, camera.target.longitude, camera.zoom))
        }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            val extras = it.extras
            println("  notification: ${extras.getCharSequence(Notification.EXTRA_TITLE)} | ${extras.getCharSequence(Notification.EXTRA_TEXT)}"
                + " | progress ${extras.getInt(Notification.EXTRA_PROGRESS)}/${extras.getInt(Notification.EXTRA_PROGRESS_MAX)}")
        }
        val file = File(out, "%02d.png".format(n))
        val view = dialog()?.window?.decorView ?: root ?: return
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.path}")
        }
    }

    /** The shown texts with their view ids; a check box with its state. */
    private fun texts(root: View): List<String> = shown(root).filterIsInstance<TextView>().mapNotNull { view ->
        val text = view.text?.toString()?.trim().orEmpty()
        val check = (view as? CompoundButton)?.let { if (it.isChecked) "[x] " else "[ ] " } ?: ""
        val id = if (view.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        "$check$text${id?.let { " [$it]" } ?: ""}".trim().takeIf { text.isNotEmpty() || check.isNotEmpty() }
    }
}

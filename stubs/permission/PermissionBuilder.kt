/*
 * Stand-in for the runtime-permission library the app was built with (not served here): a request for
 * permissions from an activity or fragment. Runtime permissions are asked for through the activity's
 * own requestPermissions (its ActivityResultRegistry); the battery-optimisation permission through
 * the system's request page. Permissions already granted are answered at once.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class PermissionBuilder private constructor(private val activity: ComponentActivity) {
    private val permissions = ArrayList<String>()

    /** Hears of denials in place of the callback's onDenied. */
    var interceptor: PermissionRequestListener? = null

    fun permission(permission: String): PermissionBuilder {
        if (permission !in permissions) {
            permissions.add(permission)
        }
        return this
    }

    /**
     * The callback hears of the granted permissions (allGranted when none was denied), then of the
     * denied ones, through the interceptor when there is one.
     */
    fun request(callback: PermissionResultCallback) {
        val pending = permissions.filterNot { isGranted(activity, it) }
        when {
            pending.isEmpty() -> deliver(callback)
            BATTERY in pending -> launch(activity, ActivityResultContracts.StartActivityForResult(),
                PermissionSettings.settingsIntent(activity, listOf(BATTERY))) { deliver(callback) }
            else -> launch(activity, ActivityResultContracts.RequestMultiplePermissions(),
                pending.toTypedArray()) { deliver(callback) }
        }
    }

    private fun deliver(callback: PermissionResultCallback) {
        val granted = permissions.filter { isGranted(activity, it) }.toMutableList()
        val denied = permissions.filterNot { isGranted(activity, it) }.toMutableList()
        if (granted.isNotEmpty()) {
            callback.onGranted(granted, denied.isEmpty())
        }
        if (denied.isNotEmpty()) {
            val neverAsk = denied.all { it != BATTERY && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            interceptor?.onPermissionDenied(activity, ArrayList(permissions), denied, neverAsk, callback)
                ?: callback.onDenied(denied, neverAsk)
        }
    }

    companion object {
        private const val BATTERY = Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        private val nextKey = AtomicInteger()

        fun with(fragment: Fragment): PermissionBuilder = PermissionBuilder(fragment.requireActivity())

        fun with(activity: ComponentActivity): PermissionBuilder = PermissionBuilder(activity)

        /** True when every permission is granted (battery optimisation: when the app is exempt). */
        fun isGranted(context: Context, vararg permissions: String): Boolean = permissions.all {
            if (it == BATTERY) {
                val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                power.isIgnoringBatteryOptimizations(context.packageName)
            } else {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }

        /**
         * Opens the settings page for the denied permissions; on return, onAgree when all of them are
         * granted, otherwise onNotAgree.
         */
        fun openSettingsPage(context: Activity, denied: MutableList<String>, callback: PermissionRationaleCallback) {
            val intent = PermissionSettings.settingsIntent(context, denied)
            if (context !is ComponentActivity) {
                context.startActivity(intent)
                return
            }
            launch(context, ActivityResultContracts.StartActivityForResult(), intent) {
                if (isGranted(context, *denied.toTypedArray())) callback.onAgree() else callback.onNotAgree()
            }
        }

        /** Starts a one-off request on the activity's registry and forgets it once answered. */
        private fun <I, O> launch(activity: ComponentActivity, contract: ActivityResultContract<I, O>, input: I, onResult: () -> Unit) {
            lateinit var launcher: ActivityResultLauncher<I>
            launcher = activity.activityResultRegistry.register("permission#" + nextKey.incrementAndGet(), contract) {
                launcher.unregister()
                onResult()
            }
            launcher.launch(input)
        }
    }
}

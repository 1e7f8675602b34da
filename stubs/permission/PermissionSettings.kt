/*
 * Stand-in for the runtime-permission library the app was built with (not served here): the settings
 * page where permissions are granted by hand.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionSettings {
    /** Opens the app's settings page, or the battery-optimisation request for that permission. */
    fun goToSettings(context: Context, permissions: List<String>) {
        val intent = settingsIntent(context, permissions)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    internal fun settingsIntent(context: Context, permissions: List<String>): Intent {
        val packageUri = Uri.parse("package:" + context.packageName)
        return if (Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS in permissions) {
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
        }
    }
}

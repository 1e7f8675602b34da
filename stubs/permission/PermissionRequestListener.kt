/*
 * Stand-in for the runtime-permission library the app was built with (not served here): the
 * interceptor a request hands its denials to instead of telling the callback itself.
 */
package permission

import android.app.Activity

interface PermissionRequestListener {
    fun onPermissionDenied(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        allNeverAsk: Boolean,
        callback: PermissionResultCallback?,
    )
}

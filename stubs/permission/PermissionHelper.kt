/*
 * Stand-in for the runtime-permission library the app was built with (not served here): the permission checks it calls.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {
    /** True when at least one of the permissions is granted. */
    fun hasAnyPermission(context: Context, vararg permissions: String): Boolean =
        permissions.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

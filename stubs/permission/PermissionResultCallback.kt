/*
 * Stand-in for the runtime-permission library the app was built with (not served here): the result of
 * a permission request.
 */
package permission

fun interface PermissionResultCallback {
    /** The permissions granted; allGranted when every one asked for was. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /** The permissions denied; doNotAskAgain when each of them can only be granted in the settings. */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}

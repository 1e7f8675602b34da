/*
 * Stand-in for the runtime-permission library the app was built with (not served here): the outcome of
 * a visit to the settings page.
 */
package permission

interface PermissionRationaleCallback {
    /** Every permission the page was opened for is granted now. */
    fun onAgree()

    fun onNotAgree()
}

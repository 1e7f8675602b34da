package app.session

/**
 * Set when a forced upgrade has handed the APK to the installer.
 */
object ActivityTracker {
    var value = false
}

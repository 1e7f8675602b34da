package app.net.exception

object AppVersionHolder {
    /**
     * Process-wide and mutable; holds "11" until reassigned.
     */
    var version = "11"
}

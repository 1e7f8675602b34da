/*
 * Holds a shared error-code string that callers can reassign at runtime.
 */
package app.net.exception

object ErrorCodes {
    var offline = "11"
}

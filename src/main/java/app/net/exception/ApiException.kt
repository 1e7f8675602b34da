/*
 * Carries the code, message and payload of a rejected API response.
 */
package app.net.exception

class ApiException(
    code: String,
    var msg: String?,
    private var data: Any?
) : RuntimeException(msg) {
    var errorCode: String = code
}

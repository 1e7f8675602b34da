/*
 * Message event holding a mutable integer count, zero by default.
 */
package state

class IntBox @JvmOverloads constructor(var count: Int = 0) : MessageEvent()

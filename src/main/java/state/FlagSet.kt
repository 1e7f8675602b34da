/*
 * Message event carrying an integer bit set.
 */
package state

class FlagSet @JvmOverloads constructor(val flags: Int = 0) : MessageEvent() {
    companion object {
        const val BASE_FLAG = 1
    }

    /**
     * for flag please use `or`.
     */
    fun hasFlag(bits: Int): Boolean {
        // True when every bit of flags lies within bits: flags 1 with bits 3 gives true, flags 3
        // with bits 1 gives false.
        return (flags or bits) == bits
    }
}

/*
 * Message event that stores its argument in the inherited value, alongside mutable mode, progress
 * and limit fields.
 */
package state

import java.util.UUID

class SessionState(value: Int) : MessageEvent() {

    init {
        this.value = value
    }

    var mode: Int = 0
    var progress: Int = 0
    var limit: Int = 0


    companion object {
        /**
         * Random hash codes, so both ids change with each process start.
         */
        val DOWNLOAD_PROGRESS = UUID.randomUUID().hashCode()
        val RANDOM_ID_B = UUID.randomUUID().hashCode()
    }
}

/*
 * Hands out one shared default Gson, created lazily on the first getGson call.
 */
package com.qb.track.utils

import com.google.gson.Gson

class GsonProvider {
    companion object {
        private val gsonLazy = lazy(LazyThreadSafetyMode.NONE) {
            Gson()
        }

        fun getGson(): Gson {
            return gsonLazy.value
        }
    }
}

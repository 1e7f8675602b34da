package com.qb.track.utils

import i5.b0_2
import i5.h0_2

object RxSchedulers {

    /**
     * Each call builds a new h0_2 that applies G5, then Y3, to the upstream.
     */
    fun <T> transformer(): h0_2<T, T> {
        return h0_2 { upstream: b0_2<T> ->
            upstream.G5(x5.b_2.d())
                .Y3(l5.a_2.c())
        }
    }

}

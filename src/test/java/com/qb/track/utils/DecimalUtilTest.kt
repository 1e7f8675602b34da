package com.qb.track.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class DecimalUtilTest {
    @Test
    fun roundingAwayFromZeroKeepsAValueAlreadyAtOneDecimal() {
        // 1.1 is stored just above 1.1; its decimal value needs no rounding
        assertEquals(1.1, DecimalUtil.roundToOneDecimal(1.1), 0.0)
        assertEquals(1.3, DecimalUtil.roundToOneDecimal(1.21), 0.0)
    }
}

package com.qb.track.utils

import com.amap.api.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackSmootherTest {
    @Test
    fun outlierIsDroppedAndTheStraightTrackSmoothedAndThinned() {
        // six points 0.0001° (about 8.5 m) apart heading east; the fourth is 0.001° (111 m) off to the north
        val track = (0..5).map { LatLng(if (it == 3) 39.901 else 39.9, 116.4 + it * 0.0001) }

        val out = TrackSmoother().smoothAndFilter(track)!!

        // kept: 0, 1, 2, 4, 5. Each step moves the point g³ = 0.43016 of the way (g = 0.75488, 3 rounds):
        // 116.4 → 116.40004302 → 116.40011054 → 116.40023506 → 116.40034902; the collinear middle ones are thinned
        assertEquals(2, out.size)
        assertEquals(116.4, out[0]!!.longitude, 1e-9)
        assertEquals(116.40034902, out[1]!!.longitude, 1e-8)
        assertEquals(39.9, out[1]!!.latitude, 1e-9)
    }
}

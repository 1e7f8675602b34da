package com.amap.api.col._3trl

import org.robolectric.RuntimeEnvironment
import com.amap.api.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoordinateTest {
    @Test
    fun wgs84ToGcj02AndPlanarDistance() {
        // Tiananmen, WGS-84; GCJ-02 from the published offset series (a = 6378245, e² = 0.00669342162296594323)
        val gcj = GpsCoordTransform.toGcj02(RuntimeEnvironment.getApplication(), LatLng(39.908692, 116.397477))!!
        assertEquals(39.910095, gcj.latitude, 1e-6)
        assertEquals(116.403721, gcj.longitude, 1e-6)
        // outside the region the point is returned as is
        val paris = LatLng(48.8566, 2.3522)
        assertEquals(paris, GpsCoordTransform.toGcj02(RuntimeEnvironment.getApplication(), paris))

        // 1° of longitude on the equator: 0.01745329238474369 × 6378137 = 111319.49 m
        assertEquals(111319.49, DistanceUtil.calcDistance(116.0, 0.0, 117.0, 0.0), 0.01)
        // 0.01° of latitude from 45°N: r = 6356725 + 45 × 21412 / 90 = 6367431, × 0.01 × 0.0174532924 = 1111.33 m
        assertEquals(1111.33, DistanceUtil.calcDistance(116.0, 45.0, 116.0, 45.01), 0.01)
    }
}

/*
 * Writes a UserEntity with every field set through PreferenceHelper under the USER key, reads it
 * back and compares each field, including havePurchasedVip, which is left unset and must read
 * false. It then removes the key and checks that reading it gives null.
 */
package com.qb.track.utils

import com.qb.track.module.home.model.bean.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceHelperTest {

    @Test
    fun storedUserIsReadBackWhole() {
        // PreferenceHelper needs the application context before any put or get.
        PreferenceHelper.init(RuntimeEnvironment.getApplication())
        val user = UserEntity().apply {
            sid = 1000001; terminal = "user_1"; token = "t0k"; name = "Li"; phone = "13800000001"
            // A null longitude checks that a nullable field survives the round trip as null.
            latitude = 31.2; longitude = null; type = "1"; endDateTime = "2027-01-01 00:00:00"
            isExpired = true; haveReceiveTempMember = true; showRefundBtn = true; unReadMessageCount = 3
        }
        PreferenceHelper.putParcelable("USER", user)

        val read = PreferenceHelper.getParcelable("USER", UserEntity::class.java)!!
        assertEquals(listOf(1000001L, "user_1", "t0k", "Li", "13800000001", 31.2, null, "1", "2027-01-01 00:00:00", 3),
            listOf(read.sid, read.terminal, read.token, read.name, read.phone, read.latitude, read.longitude, read.type,
                read.endDateTime, read.unReadMessageCount))
        // havePurchasedVip is never set, so it must read back false.
        assertTrue(read.isExpired && read.haveReceiveTempMember && read.showRefundBtn && !read.havePurchasedVip)

        // logout removes it, and a missing key reads as null
        PreferenceHelper.remove("USER")
        assertNull(PreferenceHelper.getParcelable("USER", UserEntity::class.java))
    }
}

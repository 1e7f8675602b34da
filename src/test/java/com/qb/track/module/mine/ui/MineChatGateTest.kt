/*
 * Hosts MineFragment in a bare AppCompatActivity, sets the session user and taps the
 * customer-service row. A user with haveReceiveTempMember set starts the chat activity with
 * DeviceIds.getQid() as its custom id; a user without it starts nothing and gets a dialog with the
 * hint "开通会员后可联系在线客服". setUp clears vipFlag and the debounce record before each test.
 */
package com.qb.track.module.mine.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.qb.track.R
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.utils.ClickDebounce
import identity.DeviceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.UserSession

/** The Mine page's customer-service row: the chat for a VIP, the no-VIP dialog for others. */
@RunWith(RobolectricTestRunner::class)
class MineChatGateTest {

    @Before
    fun setUp() {
        // Reset so each test starts from the same unset value.
        UserSession.vipFlag = null
        ClickDebounce.lastViewHash = 0
    }

    private fun tapChatRow(user: UserEntity): AppCompatActivity {
        UserSession.user = user
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment's view at once, so the row can be found and clicked on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        host.findViewById<View>(R.id.clMineCustomerService).performClick()
        return host
    }

    @Test
    fun aVipUserOpensTheChatWithTheQidAsVisitor() {
        // haveReceiveTempMember is the only field that differs from the user in the other test.
        val started = shadowOf(tapChatRow(UserEntity().apply { phone = "13800000001"; haveReceiveTempMember = true }))
            .nextStartedActivity
        assertEquals(MQConversationActivity::class.java.name, started.component!!.className)
        assertEquals(DeviceIds.getQid(), started.getStringExtra(MQConversationActivity.CUSTOMIZED_ID))
    }

    @Test
    fun aNonVipUserGetsTheNoVipDialog() {
        val host = tapChatRow(UserEntity().apply { phone = "13800000001" })
        assertNull(shadowOf(host).nextStartedActivity)
        val hint = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.hintTv)
        assertEquals("开通会员后可联系在线客服", hint.text.toString())
    }
}

/*
 * Tests the pay-choice screen under Robolectric against the server behind Host. The tests check
 * that the products and pay ways load. A cancelled or impossible payment must leave the user
 * locked and enable the open button again. A paid order, whether direct or routed through
 * WXPayEntryActivity, must finish the screen, make the session VIP and keep the price for a later
 * success dialog. setUp resets the server and the session fields and registers a subscriber that
 * records FlagSet and PayCancelEvent posts. tearDown sets both payment entry points back to
 * answering unpaid, so a paid answer cannot carry into the next test.
 */
package com.qb.track.module.home.ui

// Parked: passes once MainActivity (lead), ShadowLayout (stubsA) and the net/presenter chain compile here; then move to src/test/java.

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pay.WechatPayMethod
import com.alipay.sdk.app.PayTask
import com.qb.track.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.qb.track.R
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.utils.ClickDebounce
import com.qb.track.utils.PreferenceHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.UserSession
import state.FlagSet
import state.PayCancelEvent
import testing.Accounts
import testing.Host

@RunWith(RobolectricTestRunner::class)
class ChoosePayActivityTest {
    private val phone = "13800000012"
    /**
     * Reset in setUp so that order numbers from earlier tests cannot satisfy the lastOrderNo
     * checks here.
     */
    private val server = Host.online()
    /**
     * JUnit builds a new test instance per test, so this list and cancels start empty in every
     * test.
     */
    private val flags = mutableListOf<FlagSet>()
    private val cancels = mutableListOf<PayCancelEvent>()
    /**
     * Registered on the default EventBus in setUp and unregistered in tearDown; otherwise the
     * singleton bus would keep posting into lists of finished test instances.
     */
    private val subscriber = object {
        @Subscribe
        fun on(e: FlagSet) {
            flags.add(e)
        }

        @Subscribe
        fun on(e: PayCancelEvent) {
            cancels.add(e)
        }
    }

    @Before
    fun setUp() {
        server.reset()
        UserSession.agreedPrivacy = true
        // Cleared so the later "68.00" assertion can only come from the purchase made in this
        // test.
        UserSession.paySuccessPrice = ""
        // Zeroed so no tap remembered from an earlier test affects the first click; the tests zero
        // it again before tapping the same view a second time.
        ClickDebounce.lastViewHash = 0
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        PayTask.answerPaid(false)
        WXAPIFactory.answerPaid(false)
        EventBus.getDefault().unregister(subscriber)
    }

    private fun open(): ChoosePayActivity {
        // Type 1 opens the purchase variant; theCloseTextOfTheLaunchPageGoesToMain uses 0 for the
        // launch-page variant with closeText.
        val intent = ChoosePayActivity.createIntent(RuntimeEnvironment.getApplication(), 1)
        val activity = Robolectric.buildActivity(ChoosePayActivity::class.java, intent).setup().get()
        // Waits until the product list has arrived (two products) before any test reads rows or
        // taps.
        Host.settle { activity.binding.payRecycler.adapter?.itemCount == 2 }
        return activity
    }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // Robolectric does no layout pass on its own, so the list is measured 1080 px wide exactly
        // and at most 1920 px high and then laid out; only then are view holders bound.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        // The !! fails the test at once if the row was not bound by the layout above.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun latestToastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.snackbarTv)?.text?.toString()

    private fun tapOpen(activity: ChoosePayActivity) {
        ClickDebounce.lastViewHash = 0
        activity.binding.openText.performClick()
    }

    @Test
    fun productsAreShownAndAnUnpaidOrderLeavesTheUserLocked() {
        Accounts.loggedIn(phone)
        val activity = open()

        val first = activity.binding.payRecycler.row(0)
        assertEquals("永久会员", first.findViewById<TextView>(R.id.titleTv).text.toString())
        assertTrue(first.findViewById<TextView>(R.id.priceTv).text.contains("68"))
        assertEquals("一次购买，永久使用", first.findViewById<TextView>(R.id.dayPriceTv).text.toString())
        assertEquals(2, activity.binding.payWayRecycler.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.binding.openText.visibility)

        // Alipay (the first pay way) answers cancelled.
        tapOpen(activity)
        // The button is disabled while the order request is in flight, and the settle below waits
        // for it to come back.
        assertFalse(activity.binding.openText.isEnabled)
        Host.settle { activity.binding.openText.isEnabled }
        // An order is created on the server even though Alipay then answers cancelled.
        assertNotNull(server.lastOrderNo(phone))
        assertTrue(activity.binding.openText.isEnabled)
        assertEquals(activity.getString(R.string.pay_failed_text), latestToastText())
        assertFalse(UserSession.isVip)
        assertFalse(activity.isFinishing)

        // WeChat Pay is not installed.
        activity.binding.payWayRecycler.row(1).performClick()
        tapOpen(activity)
        Host.settle { activity.binding.openText.isEnabled }
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.note_not_install_weixin)))
        assertTrue(activity.binding.openText.isEnabled)
        assertFalse(UserSession.isVip)
    }

    @Test
    fun aPaidOrderUnlocksAndKeepsThePriceForTheSuccessDialog() {
        Accounts.loggedIn(phone)
        val activity = open()
        // Alipay answers paid for this test only; tearDown sets it back.
        PayTask.answerPaid(true)

        tapOpen(activity)
        // The payment provider's notice reaches the server before the app (main looper held) handles the order.
        val end = System.currentTimeMillis() + 3000
        // The order is created off the main looper, so the test thread polls every 10 ms for up to
        // 3000 ms until an order number appears.
        while (server.lastOrderNo(phone) == null && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(server.markPaid(server.lastOrderNo(phone)))
        Host.settle { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertTrue(UserSession.isVip)
        assertFalse(UserSession.needsPurchase())
        assertTrue(PreferenceHelper.getParcelable("USER", UserEntity::class.java)!!.type!!.isNotEmpty())
        // The price is kept with two decimals for the success dialog the home page shows later
        // (see HomeFragmentTest).
        assertEquals("68.00", UserSession.paySuccessPrice)
        // FlagSet(1) is the post that HomeFragmentTest shows unlocking the friends' locations.
        assertTrue(flags.any { it.hasFlag(1) })
        assertEquals(activity.getString(R.string.pay_success_text), latestToastText())
    }

    @Test
    fun aWeChatPaymentComesBackThroughItsEntryScreen() {
        Accounts.loggedIn(phone)
        val activity = open()
        // WeChat answers paid for this test only; tearDown sets it back.
        WXAPIFactory.answerPaid(true)
        activity.binding.payWayRecycler.row(1).performClick()

        tapOpen(activity)
        val end = System.currentTimeMillis() + 3000
        while (server.lastOrderNo(phone) == null && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(server.markPaid(server.lastOrderNo(phone)))
        // The WeChat result arrives as a started activity, which Robolectric records instead of
        // launching, so the test waits for it and builds it itself.
        Host.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(WXPayEntryActivity::class.java.name, result.component!!.className)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, result).setup().get()
        // The entry screen finishes itself during setup after passing the result on.
        assertTrue(entry.isFinishing)
        Host.settle { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertTrue(UserSession.isVip)
        assertEquals("68.00", UserSession.paySuccessPrice)
    }

    @Test
    fun aBadWeChatPayloadIsCaughtOnTheThreadThatParsesIt() {
        // No login is needed: the payload is rejected before any order exists.
        val activity = open()
        WXAPIFactory.answerPaid(true)
        WechatPayMethod(activity).pay("not a payload")
        val text = activity.getString(R.string.order_error_text)
        // Both the cancel event and the error toast are awaited, because the payload is parsed on
        // another thread and the two can arrive in either order.
        Host.settle { cancels.isNotEmpty() && ShadowToast.showedToast(text) }

        // Exactly one cancel is posted for the one bad payload.
        assertEquals(1, cancels.size)
        assertTrue(ShadowToast.showedToast(text))
    }

    @Test
    fun aVipUserGetsTheRetentionDialogOnceAndCanBuyFromIt() {
        Accounts.vip(phone)
        val activity = open()
        // May be null; it is only used to tell whether buying from the dialog created a new order.
        val firstOrder = server.lastOrderNo(phone)

        // For a VIP user the first close tap shows the retention dialog instead of finishing.
        activity.binding.closeImage.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.tvSubTitle).text.contains("永久会员限时优惠"))
        dialog.findViewById<View>(R.id.tvSure).performClick()
        // Waits for both the re-enabled button and a new order number, so the order from the
        // dialog is complete.
        Host.settle { activity.binding.openText.isEnabled && server.lastOrderNo(phone) != firstOrder }
        assertNotEquals(firstOrder, server.lastOrderNo(phone))
        assertFalse(activity.isFinishing)

        // The second tap closes.
        ClickDebounce.lastViewHash = 0
        activity.binding.closeImage.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCloseTextOfTheLaunchPageGoesToMain() {
        val intent = ChoosePayActivity.createIntent(RuntimeEnvironment.getApplication(), 0)
        // Type 0 is the launch-page variant, which shows closeText.
        val activity = Robolectric.buildActivity(ChoosePayActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.binding.closeText.visibility)
        activity.binding.closeText.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNonVipUserClosesWithoutTheRetentionDialog() {
        Accounts.loggedIn(phone)
        val activity = open()
        activity.binding.closeImage.performClick()
        assertTrue(activity.isFinishing)
        // The safe call gives null both when no dialog was shown and when the shown dialog is not
        // the retention one.
        assertEquals(null, ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvSubTitle))
    }
}

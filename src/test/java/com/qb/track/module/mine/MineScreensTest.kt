/*
 * Exercises the mine section's screens against a server handle that is reset in setUp, using the
 * real API calls to build friendships between two accounts. friendOfA switches UserSession.user
 * between the accounts around the request and its agreement, and leaves A logged in. Screens are
 * opened directly with Robolectric, and every click goes through click, which clears ClickDebounce
 * first. Asynchronous answers are awaited with Host.settle on a visible condition, usually a
 * re-enabled switch or a finishing screen. Only then are the server's list, fetched with
 * friendsOfA, and UserSession.friends compared.
 */
package com.qb.track.module.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.entity.FriendEntity
import app.network.ApiClient
import com.qb.track.R
import com.qb.track.databinding.FragmentMineBinding
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.home.ui.ChoosePayActivity
import com.qb.track.module.home.ui.LoginActivity
import com.qb.track.module.mine.ui.AboutSettingsActivity
import com.qb.track.module.mine.ui.FriendSettingsActivity
import com.qb.track.module.mine.ui.MineFragment
import com.qb.track.module.mine.ui.PermissionSettingsActivity
import com.qb.track.module.mine.ui.PersonInfoActivity
import com.qb.track.module.mine.ui.PersonRemarkActivity
import com.qb.track.utils.ClickDebounce
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.UserLocationFactory
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import state.FriendsChangedEvent
import testing.Accounts
import testing.Host
import testing.params

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    /**
     * Getters, so each use reads the current application and the current ApiClient service.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = ApiClient.instance.apiService

    /**
     * Each test starts as a guest with no VIP flag and with the first click not debounced.
     */
    @Before
    fun setUp() {
        Host.online().reset()
        UserSession.user = null
        UserSession.vipFlag = null
        ClickDebounce.lastViewHash = 0
    }

    /** Logs [phone] in at the stand-in and makes it the session's user. */
    private fun login(phone: String): UserEntity = Accounts.loggedIn(phone)

    /** A and B become friends; A is left logged in; returns A's row for B. */
    private fun friendOfA(): FriendEntity {
        val b = login("13900000002")
        login("13900000001")
        // The request is sent while A is the session user; the session is then switched to b so
        // the agreement is made as B.
        api.applyRelationship(params("phone" to "13900000002", "relation" to 1)).blockingFirst()
        UserSession.user = b
        Accounts.agreeToRequest()
        login("13900000001")
        // Id -1 marks the own entry, which the list also contains; skipping it yields B's row.
        return friendsOfA().first { it.id != -1 }
    }

    /**
     * First page of up to 20 rows, fetched synchronously with blockingFirst.
     */
    private fun friendsOfA() = api.listFriends(params("page" to 1, "size" to 20)).blockingFirst().data!!.list!!

    /**
     * Resetting the hash before every click keeps repeated clicks on the same view from being
     * debounced.
     */
    private fun click(view: View) {
        ClickDebounce.lastViewHash = 0
        view.performClick()
    }

    /**
     * Hosts a new MineFragment in a plain activity and commits it at once so its binding is ready;
     * called again after each session change to build a page from the new state.
     */
    private fun mine(): Pair<AppCompatActivity, FragmentMineBinding> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment.binding
    }

    @Test
    fun minePageForGuestNonVipAndVip() {
        // var lets page be replaced by a rebuilt fragment for each session state.
        var (_, page) = mine()
        assertEquals(app.getString(R.string.mine_please_login), page.userPhone.text.toString())
        click(page.personLayout)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        login("13900000001").name = "小明"
        page = mine().second
        assertEquals("小明", page.userPhone.text.toString())
        assertEquals(app.getString(R.string.mine_vip_card_subtitle), page.vipCard.mineVipTipText.text.toString())
        assertEquals(View.VISIBLE, page.vipCard.mineOpenText.visibility)
        click(page.vipCard.mineOpenText)
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(ChoosePayActivity::class.java.name, pay.component?.className)
        // The payment screen receives 3 as its from extra.
        assertEquals(3, pay.getIntExtra("from", -1))

        // Type "1" with a start date makes the card show the lifetime text and hide the open
        // button.
        UserSession.user!!.apply { type = "1"; startDateTime = "2024-01-01 00:00:00" }
        page = mine().second
        assertEquals(app.getString(R.string.mine_vip_forever_text), page.vipCard.mineVipTipText.text.toString())
        assertEquals(View.GONE, page.vipCard.mineOpenText.visibility)
        // the lifetime VIP logs out: the card offers the membership again
        UserSession.user = null
        // Only the event, with no rebuilt page, must refresh the header and the VIP card after the
        // user is cleared.
        EventBus.getDefault().post(FriendsChangedEvent())
        assertEquals(app.getString(R.string.mine_please_login), page.userPhone.text.toString())
        assertEquals(View.VISIBLE, page.vipCard.mineOpenText.visibility)
        assertEquals(View.VISIBLE, page.vipCard.mineBtnTagText.visibility)
    }

    @Test
    fun aboutVersionRowChecksForAnUpgrade() {
        val about = Robolectric.buildActivity(AboutSettingsActivity::class.java).setup().get()
        click(about.binding.llMineVersion)
        // With no newer version published, the check ends in the update_hint_5 toast.
        Host.settle { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.update_hint_5), ShadowToast.getTextOfLatestToast())

        // a newer published version is offered
        Host.server.publishVersion("1.0.1", false)
        click(about.binding.llMineVersion)
        // After 1.0.1 is published, the same row must show an upgrade dialog.
        Host.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun personInfo(friend: FriendEntity) = Robolectric.buildActivity(PersonInfoActivity::class.java,
        PersonInfoActivity.createIntent(app).putExtra("person_info", friend)).setup().get()

    /**
     * Confirms whichever dialog is latest by clicking its sureTv.
     */
    private fun confirmWarnDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sureTv))
    }

    @Test
    fun friendHiddenAndShownAgain() {
        val friend = friendOfA()
        val screen = personInfo(friend)
        // The switch starts unchecked; turning it on asks for confirmation and then sets the
        // friend's status to 2 on the server and in UserSession.friends.
        assertFalse(screen.binding.cbLocus.isChecked)
        click(screen.binding.cbLocus)
        confirmWarnDialog()
        // The switch is disabled while its request runs; waiting for it to be enabled again means
        // the answer arrived.
        Host.settle { screen.binding.cbLocus.isEnabled }
        assertEquals(2, friendsOfA().first { it.id == friend.id }.status)
        assertEquals(2, UserSession.friends.value!!.first { it.id == friend.id }.status)

        // Turning it back off needs no confirmation and restores status 1.
        click(screen.binding.cbLocus)
        Host.settle { screen.binding.cbLocus.isEnabled }
        assertFalse(screen.binding.cbLocus.isChecked)
        assertEquals(1, friendsOfA().first { it.id == friend.id }.status)
    }

    @Test
    fun aFailedLocusRequestPutsTheSwitchBack() {
        val friend = friendOfA()
        val screen = personInfo(friend)
        api.removeRelationship(params("id" to friend.id)).blockingFirst() // the server refuses the change
        click(screen.binding.cbLocus)
        confirmWarnDialog()
        Host.settle { screen.binding.cbLocus.isEnabled }
        // After the failed request the switch must be enabled again and unchecked.
        assertTrue(screen.binding.cbLocus.isEnabled)
        assertFalse(screen.binding.cbLocus.isChecked)
        click(screen.binding.cbLocus) // still off: turning it on asks again
        // The confirmation dialog shows again, the same one that turning it on asks for.
        assertEquals("确认打开", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sureTv).text.toString())
    }

    @Test
    fun anEmptyFriendListEndsTheRefreshAndClearsTheList() {
        login("13900000001")
        val screen = Robolectric.buildActivity(FriendSettingsActivity::class.java).setup().get()
        val layout = screen.binding.refreshLayout
        // Waits until the first load has ended with one row and the layout idle.
        Host.settle { screen.binding.recyclerView.adapter!!.itemCount == 1 && layout.state == RefreshState.None }
        // Puts the layout into Refreshing without starting a new load, so the direct onListLoaded
        // call below is the only answer.
        layout.autoRefreshAnimationOnly()
        Host.settle { layout.state == RefreshState.Refreshing }
        screen.onListLoaded(ArrayList()) // the presenter's answer when the server lists nobody
        Host.settle { layout.state == RefreshState.None }
        assertEquals(RefreshState.None, layout.state)
        // The empty answer must end the refresh and also drop the row from the first load.
        assertEquals(0, screen.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun friendRemovedAfterConfirm() {
        val friend = friendOfA()
        val screen = personInfo(friend)
        // Removing needs confirmation, then the screen finishes; only the own entry remains, both
        // on the server and in the session list.
        click(screen.binding.llRemoveFriend)
        confirmWarnDialog()
        Host.settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(listOf(-1), friendsOfA().map { it.id })
        assertEquals(listOf(-1), UserSession.friends.value!!.map { it.id })
    }

    /**
     * Opens the remark screen for entry, types text, saves through the toolbar and waits until the
     * screen finishes.
     */
    private fun saveRemark(entry: FriendEntity, text: String): PersonRemarkActivity {
        val screen = Robolectric.buildActivity(PersonRemarkActivity::class.java,
            PersonRemarkActivity.createIntent(app).putExtra("person_info", entry)).setup().get()
        screen.binding.edRemark.setText(text)
        click(screen.binding.toolbar.toolbarSave)
        Host.settle { screen.isFinishing }
        return screen
    }

    @Test
    fun remarkSavedForFriendAndForOwnEntry() {
        val friend = friendOfA()
        // The own entry's remark is A's phone number, and B's row carries the remark set when the
        // friendship was created.
        assertEquals(listOf("13900000001", "父亲"), friendsOfA().map { it.remark })
        val forFriend = saveRemark(friend, "老爸")
        // For a friend, the saved text comes back as the data extra of an OK result and is stored
        // on the server.
        assertEquals(Activity.RESULT_OK, shadowOf(forFriend).resultCode)
        assertEquals("老爸", shadowOf(forFriend).resultIntent.getStringExtra("data"))
        assertEquals("老爸", friendsOfA().first { it.id == friend.id }.remark)

        // For the own entry, built from the session user, the text becomes the user's name both in
        // the session and in the stored USER parcelable.
        val own = saveRemark(UserLocationFactory.buildEntityInfo(UserSession.user), "阿明")
        assertTrue(own.isFinishing)
        assertEquals("阿明", UserSession.user!!.name)
        assertEquals("阿明", PreferenceHelper.getParcelable("USER", UserEntity::class.java)!!.name)
    }

    @Test
    fun aFullRemarkTakesAReplacementForTheSelectedText() {
        val screen = Robolectric.buildActivity(PersonRemarkActivity::class.java,
            PersonRemarkActivity.createIntent(app).putExtra("person_info", UserLocationFactory.buildMemberInfo(null, null))).setup().get()
        // Twelve characters are set, then the first two are replaced by two others; the text must
        // take the replacement and stay at 12 characters.
        screen.binding.edRemark.setText("abcdefghijkl")
        screen.binding.edRemark.text!!.replace(0, 2, "xy")
        assertEquals("xycdefghijkl", screen.binding.edRemark.text.toString())
    }

    @Test
    fun recommendCheckboxIsKept() {
        val first = Robolectric.buildActivity(PermissionSettingsActivity::class.java).setup().get()
        // The checkbox starts checked; unchecking it stores PERMISSION_RECOMMEND_CLOSED, which a
        // new instance reads as unchecked.
        assertTrue(first.binding.cbRecommendRunning.isChecked)
        first.binding.cbRecommendRunning.performClick()
        assertTrue(PreferenceHelper.getBoolean("PERMISSION_RECOMMEND_CLOSED"))
        val again = Robolectric.buildActivity(PermissionSettingsActivity::class.java).setup().get()
        assertFalse(again.binding.cbRecommendRunning.isChecked)
    }
}

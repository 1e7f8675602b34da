/*
 * Tests LocationFragment inside a plain FragmentActivity, feeding it entirely through UserSession:
 * the user, the last location, and the friends LiveData, with the own entry first and the friend
 * second. showTab sets this session state before the fragment is committed. Tests then read cards
 * from the RecyclerView or markers and the camera from the map. A user with no type gets an unlock
 * prompt leading to ChoosePayActivity. A user with type "1" sees the friend's address and markers,
 * and can open TrackQueryActivity. With no user, a demo card without markers is shown.
 */
package com.qb.track.module.location.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.entity.FriendEntity
import com.amap.api.location.AMapLocation
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.LatLng
import com.qb.track.R
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.home.ui.ChoosePayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.UserSession

@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest {

    private val own = FriendEntity("", -1, 0.0, "", 0.0, "", 0, "我", 1, "2024-05-01 10:00", "t_me", 1, true, false)
    /**
     * The friend's address and coordinates are what the member's card and the second map marker
     * are compared with.
     */
    private val friend = FriendEntity("", 7, 31.2, "上海市浦东新区", 121.5, "13800000007", 8, "Mom", 1,
        "2024-05-01 09:58", "t_mom", 1007, true, true)

    /**
     * UserSession is global; without this reset one test's user, location and friend list would
     * feed the next fragment.
     */
    @After
    fun tearDown() {
        UserSession.user = null
        UserSession.location = null
        UserSession.friends.value = arrayListOf()
    }

    /**
     * The session is set before the fragment is added, so its first bind already sees the user and
     * both entries; commitNow plus idling leaves views and list ready on return.
     */
    private fun showTab(user: UserEntity?, self: FriendEntity = own): Pair<FragmentActivity, RecyclerView> {
        UserSession.user = user
        UserSession.friends.value = arrayListOf(self, friend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LocationFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.findViewById(R.id.locationFriendRv)
    }

    /**
     * Scrolls first so the holder at position is laid out; findViewHolderForAdapterPosition gives
     * null for detached positions, which the !! turns into a failure.
     */
    private fun card(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun nonVipSeesTheUnlockPromptAndItOpensPayment() {
        val (activity, rv) = showTab(UserEntity().apply { phone = "13800000001"; token = "t" })
        assertEquals(2, rv.adapter!!.itemCount)

        val friendCard = card(rv, 1)
        assertEquals("Mom", friendCard.text(R.id.nameTv))
        assertEquals(View.VISIBLE, friendCard.findViewById<View>(R.id.openPermissionTv).visibility)
        // A user without membership must not see the friend's address.
        assertTrue(!friendCard.text(R.id.locationTv).contains("上海市"))

        friendCard.findViewById<View>(R.id.openPermissionTv).performClick()
        assertEquals(ChoosePayActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun vipSeesTheLocationAndTheCardOpensTheTrack() {
        val (activity, rv) = showTab(UserEntity().apply { phone = "13800000001"; token = "t"; type = "1" })

        val friendCard = card(rv, 1)
        assertEquals("上海市浦东新区", friendCard.text(R.id.locationTv))
        assertEquals(View.GONE, friendCard.findViewById<View>(R.id.openPermissionTv).visibility)

        friendCard.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TrackQueryActivity::class.java.name, next.component!!.className)
        // The whole friend entity is passed on as the friendEntity extra and compared by equality.
        assertEquals(friend, next.getSerializableExtra("friendEntity"))
    }

    @Test
    fun memberSeesTheOwnAndTheFriendsMarkersAndTheReturnButtonBringsTheCameraBack() {
        // The session location and the own entry share 30.27/120.15, so the camera target both
        // after loading and after the return button equals these coordinates.
        UserSession.location = AMapLocation("lbs").apply { latitude = 30.27; longitude = 120.15 }
        val (activity, _) = showTab(UserEntity().apply { phone = "13800000001"; token = "t"; type = "1" },
            own.copy(latitude = 30.27, longitude = 120.15))
        val map = activity.findViewById<TextureMapView>(R.id.locationMapView).map

        // Markers are checked in order: the own title first, then the friend at 31.2/121.5.
        assertEquals(listOf("我", "Mom"), map.mapScreenMarkers.map { it.options.title })
        assertEquals(31.2 to 121.5, map.mapScreenMarkers[1].position.let { it.latitude to it.longitude })
        assertEquals(30.27 to 120.15, map.cameraPosition.target.let { it.latitude to it.longitude })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.locationTrackSl).visibility)

        // Moving the camera away first proves the return button really brings it back.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(31.2, 121.5), 10f))
        activity.findViewById<View>(R.id.locationReturnIv).performClick()
        assertEquals(30.27 to 120.15, map.cameraPosition.target.let { it.latitude to it.longitude })
    }

    @Test
    fun guestSeesTheDemoCardAndItsUnlockOpensThePurchase() {
        // With no user, the demo container shows and the map has no markers at all.
        val (activity, _) = showTab(null)
        val card = activity.findViewById<View>(R.id.locationTrackCl)

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.locationTrackSl).visibility)
        assertEquals("示例好友", card.text(R.id.nameTv))
        assertEquals("开通会员即可查看好友位置", card.text(R.id.locationTv))
        assertTrue(activity.findViewById<TextureMapView>(R.id.locationMapView).map.mapScreenMarkers.isEmpty())
        card.findViewById<View>(R.id.locationOpenPermissionTv).performClick()
        assertEquals(ChoosePayActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun ownCardOnARecycledUnlockHolderHidesThePrompt() {
        val (_, rv) = showTab(UserEntity().apply { phone = "13800000001"; token = "t" })
        card(rv, 1)
        val holder = rv.findViewHolderForAdapterPosition(1)!!
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.openPermissionTv).visibility)

        // RecyclerView rebinds a holder that showed a friend to the own entry
        @Suppress("UNCHECKED_CAST")
        (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 0)
        // The bind must reset the prompt's visibility rather than keep the holder's earlier state.
        assertEquals("我", holder.itemView.text(R.id.nameTv))
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.openPermissionTv).visibility)
    }
}

/*
 * Tests TrackQueryActivity against TrackStore, which is reset around each test and filled by
 * gathered with history points for the friend's terminal. open starts the screen with the friend
 * as its friendEntity extra and idles the looper, so the first history query, the polyline, the
 * markers and the moving overlay are in place on return. Later queries go through pickStart, which
 * uses the screen's own picker. Looper time is advanced with idleFor so the playback can run. One
 * test swaps mAMapTrackClient after opening, so only the later queries use the replaced client.
 */
package com.qb.track.module.location.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.entity.FriendEntity
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.OnTrackListener
import com.amap.api.track.TrackStore
import com.amap.api.track.query.entity.Point
import com.amap.api.track.query.model.BaseResponse
import com.amap.api.track.query.model.HistoryTrackRequest
import com.amap.api.track.query.model.HistoryTrackResponse
import com.qb.track.R
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TrackQueryActivityTest {

    private val sid = 1007L
    /**
     * One hour in milliseconds, used to place points and start times relative to now.
     */
    private val hour = 60 * 60 * 1000L
    /**
     * Its sid matches the id under which gathered and the paging test register the terminal.
     */
    private val friend = FriendEntity("", 7, 31.20, "上海市浦东新区", 121.50, "13800000007", 8, "Mom", 1,
        "2024-05-01 09:58", "t_mom", sid, true, true)

    /**
     * TrackStore is shared, so it is reset before and after each test to keep terminals and points
     * from leaking.
     */
    @Before
    fun setUp() = TrackStore.reset()

    @After
    fun tearDown() = TrackStore.reset()

    private fun open(): TrackQueryActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TrackQueryActivity::class.java)
            .putExtra("friendEntity", friend)
        val activity = Robolectric.buildActivity(TrackQueryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun TrackQueryActivity.map(): AMap = findViewById<TextureMapView>(R.id.mapView).map

    /** Picks a start time in the screen's own time picker: opens it from the start field, turns the wheels, confirms. */
    private fun TrackQueryActivity.pickStart(millis: Long) {
        findViewById<View>(R.id.startTimeTv).performClick()
        // timePicker exists only after the start field was clicked; setDate turns the wheels to
        // millis before sureTv confirms.
        timePicker!!.setDate(Calendar.getInstance().apply { timeInMillis = millis })
        findViewById<View>(R.id.sureTv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Registers the terminal and adds one point per argument, hoursAgo hours before now, shifted
     * 0.01 degrees per index; e.g. gathered(3, 2, 1) yields (31.20, 121.50), (31.21, 121.51),
     * (31.22, 121.52), oldest first. With no arguments only the terminal is registered.
     */
    private fun gathered(vararg hoursAgo: Int): List<Pair<Double, Double>> {
        val tid = TrackStore.addTerminal(sid, friend.terminal)
        val now = System.currentTimeMillis()
        return hoursAgo.mapIndexed { i, h ->
            val p = Point(31.20 + i * 0.01, 121.50 + i * 0.01, now - h * hour)
            TrackStore.addPoint(sid, tid, p)
            p.lat to p.lng
        }
    }

    @Test
    fun gatheredPointsAreDrawnMarkedAndPlayed() {
        val points = gathered(3, 2, 1)
        val activity = open()

        // single() requires exactly one polyline, drawn through the points in time order.
        val line = activity.map().polylines.single()
        assertEquals(points, line.points.map { it.latitude to it.longitude })
        // start and end markers, and the moving marker on the first point
        val markers = activity.map().mapScreenMarkers
        assertEquals(3, markers.size)
        assertEquals(setOf(points.first(), points.last()),
            markers.map { it.position.latitude to it.position.longitude }.toSet())

        // Eleven seconds of looper time let the playback reach its end, where the moving overlay
        // sits on the newest point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(points.last(), activity.movingOverlay!!.position.let { it.latitude to it.longitude })
    }

    @Test
    fun withoutGatheredPointsTheFriendIsMarkedAndTheNoTrackDialogShows() {
        // The terminal exists but has no points, so the query returns no track.
        gathered()
        val activity = open()

        assertTrue(activity.map().polylines.isEmpty())
        val marker = activity.map().mapScreenMarkers.single()
        // Without a track, the friend's last known position is the only marker.
        assertEquals(friend.latitude to friend.longitude, marker.position.latitude to marker.position.longitude)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        activity.findViewById<View>(R.id.playTrackTv).performClick()
        assertEquals(activity.getString(R.string.track_query_play_no_track_text), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFutureStartIsRefusedAndAPastOneIsTaken() {
        gathered(3, 2)
        val activity = open()
        val startText = activity.findViewById<TextView>(R.id.startTimeTv)
        val before = startText.text.toString()
        val startBefore = activity.startTime

        // A start two hours ahead is refused with the error toast, and neither the text nor
        // startTime changes.
        activity.pickStart(System.currentTimeMillis() + 2 * hour)
        assertEquals(activity.getString(R.string.track_query_select_time_error_text), ShadowToast.getTextOfLatestToast())
        assertEquals(before, startText.text.toString())
        assertEquals(startBefore, activity.startTime)

        // The start field is clicked again in the next pick, so 600 ms of looper time pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val past = System.currentTimeMillis() - 5 * hour
        activity.pickStart(past)
        // Compared at minute granularity, so seconds lost through the picker don't matter.
        assertEquals(past / 60_000, activity.startTime / 60_000)
        assertTrue(startText.text.toString() != before)
    }

    @Test
    fun aNewQueryStopsTheOldPlayback() {
        gathered(3, 2, 1)
        val activity = open()
        // The first overlay and its index are kept, so the test can show that the new query
        // replaced the overlay and that the old one did not move any further.
        val old = activity.movingOverlay!!
        val reached = old.index

        activity.pickStart(System.currentTimeMillis() - 4 * hour)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(activity.movingOverlay !== old)
        assertEquals(reached, old.index)
    }

    @Test
    fun aLaterPageWithNoTrackDrawsThePointsFetched() {
        val tid = TrackStore.addTerminal(sid, friend.terminal)
        val now = System.currentTimeMillis()
        // 999 points one second apart within the last hour, each 0.0001 degrees further east; with
        // the client below, page 1 comes from the store and any later page succeeds with a null
        // track.
        repeat(999) { TrackStore.addPoint(sid, tid, Point(31.20, 121.50 + it * 0.0001, now - hour + it * 1000L)) }
        val activity = open()
        // the service answers the page after a full one with no track at all
        activity.mAMapTrackClient = object : AMapTrackClient(activity) {
            override fun queryHistoryTrack(request: HistoryTrackRequest, listener: OnTrackListener) =
                if (request.page == 1) super.queryHistoryTrack(request, listener)
                else listener.onHistoryTrackCallback(HistoryTrackResponse(BaseResponse.SUCCESS, "成功", null))
        }
        activity.pickStart(now - 2 * hour)
        // All 999 points from page 1 must still be drawn as one line, even though the next page
        // returned no track.
        assertEquals(999, activity.map().polylines.single().points.size)
    }
}

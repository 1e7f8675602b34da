/*
 * Shows a friend's recorded movement on an AMap map for a chosen time window of at most one day.
 * Setup reads the friend from the intent, sets the window to the last 24 hours and calls
 * queryTerminal, which clears the map and looks up the friend's terminal id. queryHistoryTrack
 * then collects pages of points into trackPoints, calling itself again while a page comes back
 * full, and drawTrack draws the route, its start and end markers and a marker that moves along it.
 * When there is no terminal or too few points, locateFriend shows the friend's stored position and
 * a dialog instead. Each accepted time-picker choice resets the paging state and runs the whole
 * query again, while the lifecycle overrides forward events to the map view.
 */
package com.qb.track.module.location.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.SpatialRelationUtil
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.query.entity.Point
import com.amap.api.track.query.model.HistoryTrackRequest
import com.amap.api.track.query.model.HistoryTrackResponse
import com.amap.api.track.query.model.QueryTerminalRequest
import com.amap.api.track.query.model.QueryTerminalResponse
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityTrackQueryBinding
import com.qb.track.databinding.LayoutMarkerInfoBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.base.BasePresenter
import com.qb.track.module.base.BaseView
import app.entity.FriendEntity
import com.qb.track.module.mine.ui.AddFriendActivity
import com.qb.track.module.mine.ui.PersonInfoActivity
import com.qb.track.utils.DateUtil
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.ImageLoader
import com.qb.track.utils.PhoneUtil
import com.qb.track.utils.TrackLogger
import com.qb.track.utils.setDebouncedClickListener
import listener.SimpleOnTrackListener
import ui.showToast
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import kotlin.properties.Delegates

/**
 * Implements BaseView itself, so the plain BasePresenter it creates can drive the loading dialog
 * through showLoading and hideLoading.
 */
class TrackQueryActivity :
    BaseActivity<ActivityTrackQueryBinding, BaseView, BasePresenter<BaseView>>(), BaseView {

    override fun getViewBinding(): ActivityTrackQueryBinding {
        return ActivityTrackQueryBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    /**
     * Reading this before it is assigned throws, so it must be set before queryTerminal runs.
     * onCreateFollow creates the client just before that first call.
     */
    var mAMapTrackClient: AMapTrackClient by Delegates.notNull()
    var titleView: TextView? = null
    var timePicker: TimePickerView? = null
    /**
     * Area covered by the drawn route. drawTrack sets it and clearTrack nulls it, and
     * moveToTrackBounds does nothing while it is null.
     */
    var bounds: LatLngBounds? = null
    /**
     * Stays null until a route is drawn. The play button checks for null to show its no-track
     * toast instead of playing.
     */
    var movingOverlay: MovingPointOverlay? = null
    /**
     * Picks which field the picker edits. The two time-text click handlers set it before the
     * picker opens, and the selection callback reads it.
     */
    var isEndTimeMode = false
    /**
     * startTime and endTime hold the query window in epoch milliseconds and go straight into the
     * history request.
     */
    var startTime = 0L
    var endTime = 0L
    var friend: FriendEntity? = null
    var friendSid: Long = 0
    val polylines = LinkedList<Polyline>()
    val markers = LinkedList<Marker>()
    var selectedDate = Date()
    var terminal = ""
    /**
     * Page of history being requested. queryHistoryTrack raises it after each full page, and only
     * the picker callback puts it back to 1.
     */
    var pageIndex = 1
    /**
     * A page holding this many points or more makes queryHistoryTrack ask for the next page.
     */
    val pageSize = 999
    /**
     * Points gathered across all pages of one query. It is only handed to drawTrack once paging
     * stops.
     */
    private var trackPoints = ArrayList<Point>()

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(true).init()

        // The extra is required, because casting a missing (null) extra to the non-null type
        // throws.
        friend = intent.getSerializableExtra("friendEntity") as FriendEntity
        friend?.let {
            friendSid = it.sid
            terminal = it.terminal
            ImageLoader.loadImage(it.headUrl, binding.avatarImage)
            // Names with Chinese characters or letters are cut after 6 characters, and other
            // names, such as all-digit numbers, after 11. For example, an 11-digit number shows in
            // full, while "Alexander" becomes "Alexan...".
            if (PhoneUtil.containsChinese(it.remark) || PhoneUtil.containsLetter(it.remark)) {
                setTitleName(it.remark, 6)
            } else {
                setTitleName(it.remark, 11)
            }
        }

        mAMapTrackClient = AMapTrackClient(applicationContext)
        val mapView = binding.mapView
        // The map view must get onCreate with the saved state before its map is used. The
        // overrides at the end of the class forward the other lifecycle calls.
        mapView.onCreate(savedInstanceState)
        val uiSettings = mapView.map.uiSettings
        uiSettings.isZoomControlsEnabled = false
        binding.backImage.setDebouncedClickListener { finish() }
        val now = System.currentTimeMillis()
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the first query covers exactly the last day.
        val dayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000
        binding.startTimeText.text = DateUtil.formatMillis(dayAgo, "yyyy-MM-dd HH:mm")
        binding.endTimeText.text = DateUtil.formatMillis(now, "yyyy-MM-dd HH:mm")
        startTime = dayAgo
        endTime = now

        queryTerminal()
        setupTimePicker()

        // Puts the picker into start mode and retitles it. syncPicker then loads the field's
        // current text as the picker's starting value.
        binding.startTimeText.setDebouncedClickListener {
            isEndTimeMode = false
            titleView?.text = getString(R.string.track_query_start_time_text)
            syncPicker()
        }
        binding.endTimeText.setDebouncedClickListener {
            isEndTimeMode = true
            titleView?.text = getString(R.string.track_query_end_time_text)
            syncPicker()
        }

        binding.locationBackImage.setDebouncedClickListener {
            moveToTrackBounds()
        }
        binding.locationAddFriendImage.setDebouncedClickListener {
            startActivity(Intent(this, AddFriendActivity::class.java))
        }

        binding.playTrackText.setDebouncedClickListener {
            if (movingOverlay == null) {
                getString(R.string.track_query_play_no_track_text).showToast()
            } else {
                playTrack()
            }
        }
        // Registered during creation, as AndroidX requires before the activity starts. A returned
        // "data" string renames the title using the same 6/11 cut as the friend's remark.
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val data = it.data?.getStringExtra("data") ?: ""
                    if (data.isNotEmpty()) {
                        if (PhoneUtil.containsChinese(data) || PhoneUtil.containsLetter(data)) {
                            setTitleName(data, 6)
                        } else {
                            setTitleName(data, 11)
                        }
                    }
                }
            }
        binding.personImage.setDebouncedClickListener {
            val mIntent = PersonInfoActivity.createIntent(this)
            mIntent.putExtra("person_info", friend)
            launcher.launch(mIntent)
        }
    }

    /**
     * 设置标题名称
     */
    private fun setTitleName(name: String, maxSize: Int) {
        // For example, name "abcdefgh" with maxSize 6 becomes "abcdef...", while a name of exactly
        // maxSize characters is kept unchanged.
        val data: String = if (name.length > maxSize) {
            name.substring(0, maxSize) + "..."
        } else {
            name
        }
        binding.nameText.text = String.format(getString(R.string.track_query_title_text), data)
    }

    private fun queryTerminal() {
        // The dialog opened here is hidden on each completed branch: a missing terminal, a failed
        // query, or the end of the history paging.
        showLoadingDialog()
        // Old lines, markers, the moving overlay and the track's bounds are removed before each new
        // query, so the play and locate buttons know no track until a new one is drawn.
        clearTrack()
        mAMapTrackClient.queryTerminal(
            QueryTerminalRequest(
                friendSid,
                terminal
            ),
            object : SimpleOnTrackListener() {
                override fun onQueryTerminalCallback(queryResponse: QueryTerminalResponse) {
                    // Callbacks can arrive after the user has left the screen. Returning early
                    // keeps them from touching views of a closing activity.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    if (queryResponse.isSuccess) {
                        //就表明该轨迹纠偏的服务端已经有该Terminal了
                        if (queryResponse.isTerminalExist) {
                            val tid = queryResponse.tid
                            queryHistoryTrack(tid)
                        } else {
                            hideLoadingDialog()
                            // With no terminal there is no history to fetch, so the friend's
                            // stored position is shown instead.
                            locateFriend()
                            val message = getString(R.string.query_terminal_error)
                            TrackLogger.info(message)
                        }
                    } else {
                        hideLoadingDialog()
                        showQueryError(queryResponse.errorMsg)
                    }
                }
            })
    }

    /**
     * Requests one page of the window for this terminal, using pageIndex and pageSize. Further
     * pages are requested from inside the callback, so the requests run one after another.
     */
    private fun queryHistoryTrack(tid: Long) {
        TrackLogger.info("startTime:$startTime endTime:$endTime")
        //这是历史轨迹请求类
        val historyTrackRequest = HistoryTrackRequest(
            friendSid,
            tid,
            startTime,
            endTime,
            0,
            0,
            5000,
            0,
            pageIndex,
            pageSize,
            ""
        )
        //请求历史轨迹
        mAMapTrackClient.queryHistoryTrack(historyTrackRequest, object : SimpleOnTrackListener() {
            //请求回调
            override fun onHistoryTrackCallback(historyTrackResponse: HistoryTrackResponse) {
                super.onHistoryTrackCallback(historyTrackResponse)
                if (isFinishing || isDestroyed) {
                    return
                }
                if (historyTrackResponse.isSuccess) {
                    val historyTrack = historyTrackResponse.historyTrack
                    // Only the first page decides that there is no track. A missing track or a
                    // count of 0 or 1 counts as none, because one point cannot form a route, so
                    // the friend's stored location is shown instead.
                    if (pageIndex == 1 && (historyTrack == null || (historyTrack != null && historyTrack.count <= 1))) {
                        hideLoadingDialog()
                        val errorMsg = getString(R.string.no_track_point)
                        TrackLogger.info(errorMsg)
                        //没有轨迹也要显示朋友位置
                        locateFriend()
                        return
                    }
                    // A later page with no track holds no more points: what was fetched is drawn.
                    val points = historyTrack?.points ?: arrayListOf()
                    val total = historyTrack?.count ?: 0
                    TrackLogger.info("point size:${points.size} count:${total}")
                    // Points are added before the page-size check so that every page, full or not,
                    // ends up in the drawn route.
                    trackPoints.addAll(points)

                    //当页数据已满时，继续请求下一页数据
                    if (points.size >= pageSize) {
                        pageIndex++
                        queryHistoryTrack(tid)
                        return
                    }

                    hideLoadingDialog()
                    //数据已全部请求完，直接加载
                    drawTrack(trackPoints, binding.mapView)
                } else {
                    // On failure the user sees a short toast, while the log gets the service's
                    // message together with its error code.
                    hideLoadingDialog()
                    getString(R.string.query_history_track_point_error).showToast()
                    val message = String.format(
                        getString(R.string.query_history_track_point_error1),
                        historyTrackResponse.errorMsg + " code:${historyTrackResponse.errorCode}"
                    )
                    TrackLogger.error(message)
                }
            }

        })
    }

    private fun syncPicker() {
        val oldTimeText =
            if (isEndTimeMode) binding.endTimeText.text.toString() else binding.startTimeText.text.toString()
        // The parse cannot fail on these fields, because every write to them in this class uses
        // this same "yyyy-MM-dd HH:mm" pattern.
        selectedDate = DateUtil.parseDate(oldTimeText, "yyyy-MM-dd HH:mm")!!
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        timePicker?.setDate(calendar)
        timePicker?.show()
    }

    private fun setupTimePicker() {
        // Rejects future times. An end time must fall after the start and no more than 24 hours
        // later. A new start pushes the end to start plus 24 hours when the old end is not after
        // it or is more than a day later. For example, picking a start 30 hours before an end of
        // now gives 30 h > 24 h, so the end moves to 6 hours ago.
        timePicker = TimePickerBuilder(this) timeSelected@{ date: Date, v: View? ->
            if (date.time > System.currentTimeMillis()) {
                getString(R.string.track_query_select_time_error_text).showToast()
                return@timeSelected
            }
            if (isEndTimeMode) {
                if (date.time - startTime <= 0) {
                    getString(R.string.track_query_select_time_error_text).showToast()
                    return@timeSelected
                }
                if (date.time - startTime > 24 * 60 * 60 * 1000) {
                    getString(R.string.track_query_selected_error_text).showToast()
                    return@timeSelected
                }
                binding.endTimeText.text = DateUtil.formatDateByPattern(date, "yyyy-MM-dd HH:mm")
                endTime = date.time
            } else {
                binding.startTimeText.text = DateUtil.formatDateByPattern(date, "yyyy-MM-dd HH:mm")
                startTime = date.time
                if (endTime - startTime <= 0 || endTime - startTime > 24 * 60 * 60 * 1000) {
                    endTime = startTime + 24 * 60 * 60 * 1000
                    binding.endTimeText.text =
                        DateUtil.formatMillis(endTime, "yyyy-MM-dd HH:mm")
                }
            }
            // Without this reset, points from the previous window would mix into the new route and
            // paging would carry on from the old page number.
            pageIndex = 1
            trackPoints = ArrayList()
            queryTerminal()
        }
            .setLayoutRes(R.layout.layout_time_picker) {
                // Uses a custom layout. Confirming calls returnData, which runs the selection
                // callback above, and then closes the picker; cancel only closes it.
                titleView = it.findViewById(R.id.titleTv)
                it.findViewById<View>(R.id.cancelTv).setDebouncedClickListener {
                    timePicker?.dismiss()
                }
                it.findViewById<View>(R.id.sureTv).setDebouncedClickListener {
                    timePicker?.returnData()
                    timePicker?.dismiss()
                }
            }
            .setContentTextSize(20)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "")
            .setLineSpacingMultiplier(2.0f)
            .setItemVisibleCount(5)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_0b81f9))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_8c92b1))
            .setDividerColor(ContextCompat.getColor(this, R.color.white))
            .isCenterLabel(true)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build()
    }

    /**
     * Puts the service's error text into the localized query-error message and shows it as a
     * toast.
     */
    fun showQueryError(error: String) {
        String.format(getString(R.string.query_error), error).showToast()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError() {
    }

    /**
     * Latitude and longitude both 0.0 mean no stored position, so no marker is placed and the
     * camera stays put. The no-track dialog still appears whenever a friend is set, with an empty
     * name when the friend's id is -1.
     */
    private fun locateFriend() {
        friend?.let { entity ->
            if (entity.latitude != 0.0 || entity.longitude != 0.0) {
                val terminalLatLng = LatLng(entity.latitude, entity.longitude)
                addPointMarker(terminalLatLng, false)
                binding.mapView.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        terminalLatLng,
                        16f
                    )
                )
            }
            DialogUtils.createNoTrackDialog(
                this@TrackQueryActivity,
                if (entity.id == -1) "" else entity.remark
            )
        }
    }

    /**
     * Adds a start marker when there is at least one point and an end marker when there are two or
     * more. It draws one blue polyline through every point and stores the route's bounds for the
     * locate button. It then frames the route using padding from the dp_25, dp_30, dp_75 and dp_20
     * dimensions, and finally sets up and starts the moving marker.
     */
    private fun drawTrack(list: MutableList<Point>, mapView: TextureMapView) {
        //绘制a-b点的轨迹
        val latLngs = list.toLatLngs()
        val latLngBounds =
            LatLngBounds.builder()
        val polylineOptions = PolylineOptions()
        polylineOptions.color(ContextCompat.getColor(this, R.color.color_0b81f9)).width(15f)
        val startPointIndex = 0
        val endPointIndex: Int = latLngs.size - 1

        if (latLngs.isNotEmpty()) {
            addPointMarker(latLngs[startPointIndex], true)
        }

        if (latLngs.size > 1) {
            addPointMarker(latLngs[endPointIndex], false)
        }


        // subList(0, size) covers the whole list, so every point goes into both the line and the
        // bounds.
        latLngs.subList(startPointIndex, endPointIndex + 1).forEach {
            polylineOptions.add(it)
            latLngBounds.include(it)
        }
        val polyline = mapView.map.addPolyline(polylineOptions)
        polylines.add(polyline)
        bounds = latLngBounds.build()

        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                latLngBounds.build(),
                resources.getDimension(R.dimen.dp_25).toInt(),
                resources.getDimension(R.dimen.dp_30).toInt(),
                resources.getDimension(R.dimen.dp_75).toInt(),
                resources.getDimension(R.dimen.dp_20).toInt()
            )
        )


        // The anchor at (0.5, 0.5) centers the moving icon on each route point.
        val smoothMarker = mapView.map.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_move_marker))
                .anchor(0.5f, 0.5f)
        )
        movingOverlay = MovingPointOverlay(mapView.map, smoothMarker)

        // These are the polyline's own points. The nearest-point index found below sets where
        // playback begins, and the point at that index is overwritten with the start coordinate
        // before the rest of the route is handed to the overlay.
        val points: MutableList<LatLng> = polylineOptions.points
        if (points.size > 0) {
            // 找到路线中距离起点最近的那个点。
            val startPoint = points[0]
            val shortestDistancePosition =
                SpatialRelationUtil.calShortestDistancePoint(points, startPoint)
            points[shortestDistancePosition.first] =
                startPoint //用起点坐标替换离起点最近的那个点
            val passedPoints: List<LatLng> = points.subList(
                shortestDistancePosition.first,
                points.size
            )
            movingOverlay?.setPoints(passedPoints)
            // Playback starts as soon as the route is drawn. The play button can start it again
            // later.
            playTrack()
        }
    }


    /**
     * Shows the moving marker again and restarts its move along the points set in drawTrack. It
     * does nothing while movingOverlay is null.
     */
    private fun playTrack() {
        movingOverlay?.setVisible(true)
        movingOverlay?.startSmoothMove()
    }

    fun stopTrack() {
        movingOverlay?.setVisible(false)
        movingOverlay?.stopMove()
    }

    /**
     * Removes the stored lines and markers, stops the moving marker and forgets it and the bounds,
     * then clears the map of everything else. Because movingOverlay becomes null, the play button
     * shows its toast until the next route is drawn.
     */
    private fun clearTrack() {
        polylines.forEach {
            it.remove()
        }
        markers.forEach { it.remove() }
        stopTrack()
        movingOverlay = null
        bounds = null
        markers.clear()
        polylines.clear()
        binding.mapView.map.clear()
    }

    /**
     * 转换坐标点格式，以便于添加到高德地图上去画出轨迹
     */
    private fun MutableList<Point>.toLatLngs(): MutableList<LatLng> {
        // Copies each service point into an AMap LatLng, latitude first, keeping the list order so
        // the start and end stay at the ends.
        return map { LatLng(it.lat, it.lng) }.toMutableList()
    }

    /**
     * The marker is built only inside onResourceReady, so it appears after the avatar has loaded
     * and not at all if that never happens. fromView takes a snapshot of the view, so the avatar
     * must be set before the icon is built.
     */
    private fun addInfoMarker(latLng: LatLng?, avatarUrl: String?, isFirstPoint: Boolean) {
        val markerView = View.inflate(this, R.layout.layout_marker_info, null)
        val viewBinding = LayoutMarkerInfoBinding.bind(markerView)

        if (isFirstPoint) {
            viewBinding.nameText.text = "起点"
            viewBinding.marker.setImageResource(R.drawable.ic_location_marker_blue)
        } else {
            viewBinding.nameText.text = "终点"
            viewBinding.marker.setImageResource(R.drawable.ic_location_marker)
        }
        Glide.with(this).load(avatarUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                viewBinding.markerAvatar.setImageDrawable(resource)
                val options = MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromView(markerView))
                    .position(latLng).draggable(false)
                markers.add(binding.mapView.map.addMarker(options))
            }

            // When Glide clears this target, the request is released unless the activity is
            // already finishing.
            override fun onLoadCleared(placeholder: Drawable?) {
                if (!isFinishing) {
                    Glide.with(this@TrackQueryActivity).clear(this)
                }
            }
        })
    }

    /**
     * Used when there is no avatar: the start or end marker is added right away from a view
     * without a picture.
     */
    private fun addPlainMarker(latLng: LatLng?, isFirstPoint: Boolean) {
        val options = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromView(createMarkerView(isFirstPoint)))
            .position(latLng).draggable(false)
        markers.add(binding.mapView.map.addMarker(options))
    }

    /**
     * An avatar URL chooses the asynchronous avatar marker, otherwise the plain one. No marker is
     * added while friend is null.
     */
    private fun addPointMarker(latLng: LatLng, isStart: Boolean) {
        friend?.let {
            if (!TextUtils.isEmpty(it.headUrl)) {
                addInfoMarker(latLng, it.headUrl, isStart)
            } else {
                addPlainMarker(latLng, isStart)
            }
        }
    }

    /**
     * Inflates the same layout as the avatar marker, showing the start label with a blue pin or
     * the end label with the default pin.
     */
    private fun createMarkerView(isFirstPoint: Boolean): View {
        val markerView = View.inflate(this, R.layout.layout_marker_info, null)
        val viewBinding = LayoutMarkerInfoBinding.bind(markerView)

        if (isFirstPoint) {
            viewBinding.nameText.text = "起点"
            viewBinding.marker.setImageResource(R.drawable.ic_location_marker_blue)
        } else {
            viewBinding.nameText.text = "终点"
            viewBinding.marker.setImageResource(R.drawable.ic_location_marker)
        }
        return markerView
    }

    /**
     * 移到轨迹中心点
     */
    private fun moveToTrackBounds() {
        // Uses 30 pixels of padding. It does nothing before a route is drawn or after clearTrack
        // has run.
        bounds?.let {
            binding.mapView.map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(it, 30)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The moving marker is stopped before the map view it animates on is destroyed.
        stopTrack()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The map view is not lifecycle-aware on its own, so pause, resume and state saving are
        // passed on to it here.
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

}

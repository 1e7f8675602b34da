/*
 * Runs the home screen: a pull-to-refresh list of friends headed by the user's own entry, a
 * flipping bar of pending messages, and background location tracking through the AMap location and
 * track clients. initView builds the list and seeds UserSession.friends with the own entry, marked
 * by id -1; every later list change goes through that shared value, whose observer pushes it into
 * the adapter. Friend loads, message loads and status updates are sent through DataPresenter, and
 * the DataView overrides such as showFriendList and showMessageList update the screen from the
 * results. Tracking needs location permission and a logged-in session with a nonzero sid, then
 * runs queryTerminal or createTerminal, then startTrack, and startGather once the start callback
 * reports a success code. EventBus subscribers for login, permission grants, user flags and friend
 * refreshes rerun parts of this chain on the main thread.
 */
package com.qb.track.module.home.ui

import analytics.EventTracker
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import callback.HomeFriendListener
import listener.SimpleOnTrackListener
import callback.TrackStatusCallback
import com.amap.api.location.AMapLocationClient
import com.amap.api.track.AMapTrackClient
import com.amap.api.track.TrackParam
import com.amap.api.track.query.model.AddTerminalRequest
import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.QueryTerminalRequest
import com.amap.api.track.query.model.QueryTerminalResponse
import com.qb.track.R
import com.qb.track.databinding.FragmentHomeBinding
import com.qb.track.databinding.LayoutHomeFriendFooterBinding
import com.qb.track.databinding.LayoutHomeFriendHeaderBinding
import com.qb.track.module.base.BaseFragment
import com.qb.track.module.home.adapter.HomeFriendAdapter
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.mine.ui.AddFriendActivity
import com.qb.track.module.mine.ui.MessageListActivity
import com.qb.track.utils.AndroidUtil
import com.qb.track.utils.DateUtil
import com.qb.track.utils.DialogUtils
import com.qb.track.utils.FriendNavigator
import com.qb.track.utils.OneLoginManager
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.TrackLogger
import com.qb.track.utils.UserLocationFactory
import com.qb.track.utils.setDebouncedClickListener
import com.qb.track.widget.VerticalItemDecoration
import app.view.DataView
import app.entity.FriendEntity
import app.entity.SidEntity
import state.FriendsRefreshEvent
import state.LocationGrantedEvent
import state.LoginSuccessEvent
import state.FriendsChangedEvent
import state.FlagSet
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.entity2.MessageEntity
import app.network.PageEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionBuilder
import permission.PermissionRationaleCallback
import permission.PermissionRequestListener
import permission.PermissionResultCallback
import permission.PermissionSettings
import app.presenter.DataPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import session.UserSession
import kotlin.properties.Delegates

class HomeFragment : BaseFragment<FragmentHomeBinding, DataView, DataPresenter>(), DataView, OnRefreshLoadMoreListener {
    /**
     * Assigned in initView; Delegates.notNull makes any read before that throw
     * IllegalStateException, so no track method may run before initView.
     */
    private var mAMapTrackClient: AMapTrackClient by Delegates.notNull()

    /**
     * Null until initView builds it, which is why header, footer and listener code use safe calls.
     */
    private var friendAdapter: HomeFriendAdapter? = null

    /**
     * Holds the tid from queryTerminal or createTerminal; stays 0 until one of them succeeds.
     */
    private var terminalId: Long = 0

    /**
     * Stays null until startTrack runs, so stopTrackAndGather does nothing for a session whose
     * tracking never started. It is never cleared afterwards.
     */
    private var trackParam: TrackParam? = null

    /**
     * Built once by startLocation and released in onDestroy. It stays null if construction failed,
     * so a later startLocation call tries again.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * Holds only the own entry; initView hands this list to UserSession.friends as its first
     * value.
     */
    private var listItems: ArrayList<FriendEntity> = arrayListOf()

    override fun getViewBinding(): FragmentHomeBinding =
        FragmentHomeBinding.inflate(layoutInflater)

    /**
     * One instance is passed to starting and stopping both track and gather, so all four results
     * arrive in TrackStatusListener.
     */
    private val trackCallback = TrackStatusListener()

    override fun initView(view: View?) {
        // 状态栏占位高度
        binding.statusBarView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            AndroidUtil.statusBarHeight
        )
        mAMapTrackClient = AMapTrackClient(mActivity?.applicationContext)
        mAMapTrackClient.setInterval(5, 30)
        // Falls back to a placeholder string when no address is saved, so the address!! below
        // cannot throw.
        val currentDateMinute = DateUtil.currentDateMinute
        var address: String? = PreferenceHelper.getString("ADDRESS")
        if (TextUtils.isEmpty(address)) {
            address = getString(R.string.home_no_mine_location_text)
        }
        val nickname = UserSession.user?.terminal ?: ""
        val userId = UserSession.sid
        // The own entry. id -1 is what onItemClick, the adapter action, the location listener and
        // showFriendList use to tell it apart from friends.
        val ownEntry = FriendEntity(
            "https://cdn.example/dw/header/1.png",
            -1,
            0.0,
            address!!,
            0.0,
            "",
            0,
            "我",
            1,
            currentDateMinute,
            nickname,
            userId,
            true,
            false
        )
        listItems.add(ownEntry)

        // Starts empty; the UserSession.friends observer set below fills it.
        friendAdapter = HomeFriendAdapter(R.layout.adapter_home_friend, arrayListOf())
        // 添加头部和footer
        addListHeaderAndFooter()
        (binding.friendRv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.friendRv.layoutManager = LinearLayoutManager(mActivity)
        binding.friendRv.addItemDecoration(
            VerticalItemDecoration(
                resources.getDimension(R.dimen.dp_10).toInt(),
                resources.getDimension(R.dimen.dp_10).toInt()
            )
        )
        binding.friendRv.adapter = friendAdapter
        friendAdapter?.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }

        // Only a logged-in session refreshes at start; for others onRefresh would just stop the
        // spinner.
        if (UserSession.isLoggedIn()) {
            binding.refreshLayout.autoRefresh()
        }
        // Only page 1 of size 20 is ever requested, so load more stays off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        // The action on the own entry asks for location permission; on any other row it opens the
        // pay screen.
        friendAdapter?.setListener(object : HomeFriendListener {
            override fun onAction(view: View, position: Int) {
                if ((friendAdapter?.getItem(position))?.id == -1) {
                    showPermissionDialog(true)
                    return
                }
                startActivity(ChoosePayActivity.createIntent(mActivity))
            }
        })
        // Starts location and tracking only when permission is already granted; otherwise they
        // wait for LocationGrantedEvent.
        startTrackIfPermitted()
        binding.homeVipIv.setDebouncedClickListener {
            EventTracker.trackEvent("home_draw_vip_click")
            // Logged-out users are sent to one-key login instead of the pay screen.
            if (!UserSession.isLoggedIn()) {
                OneLoginManager.startOneKeyLogin()
                return@setDebouncedClickListener
            }
            startActivity(ChoosePayActivity.createIntent(mActivity))
        }
        binding.homeMsgRl.setDebouncedClickListener {
            EventTracker.trackEvent("home_info_click")
            if (UserSession.isLoggedIn()) {
                startActivity(Intent(mActivity, MessageListActivity::class.java))
            } else {
                OneLoginManager.startOneKeyLogin()
            }
        }
        updateUserInfo(UserSession.user)
        // The shared list is seeded before observing, so the first value the observer receives
        // already holds the own entry.
        UserSession.friends.value = listItems
        UserSession.friends.observe(this) { friendList ->
            friendAdapter?.setList(friendList)
        }
        // The first-visit guide is shown 200 ms after setup; showFirstIntoHomePopup itself returns
        // if the activity is gone.
        Handler(Looper.getMainLooper()).postDelayed({
            showFirstIntoHomePopup()
        }, 200)
    }

    /**
     * Tapping the own entry without location permission asks for it; any other row, or the own
     * entry once permission is granted, opens FriendNavigator's location view for that item.
     */
    private fun onItemClick(position: Int) {
        val activity = mActivity ?: return
        val item = friendAdapter?.getItem(position) ?: return
        if (item.id == -1) {
            EventTracker.trackEvent("home_my_path_click")
        }
        if (item.id == -1 && !AndroidUtil.hasLocationPermission(activity)) {
            showPermissionDialog(true)
        } else {
            FriendNavigator.openFriendLocation(activity, item)
        }
    }

    override fun loadData() {

    }

    override fun onRequestFinished() {
    }

    /**
     * Any status update reloads friends through this fragment's own FriendsRefreshEvent
     * subscriber.
     */
    override fun onStatusUpdated(model: Any?) {
        EventBus.getDefault().post(FriendsRefreshEvent())
    }

    override fun showMessageList(messageList: ArrayList<MessageEntity>?) {
        // A null or empty list hides the bar and opens no dialogs.
        if (messageList.isNullOrEmpty()) {
            binding.homeMsgCl.visibility = View.GONE
            return
        }
        val context = mActivity ?: return
        binding.homeMsgCl.visibility = View.VISIBLE
        val viewFlipper = binding.homeVF
        setupMessageFlipper(context, viewFlipper, messageList)
        // Opens a dialog for each message that needs an answer: type 3 with status 3 gives dialog
        // kind 1, type 4 with status 2 gives kind 2. For example [type 4/status 2, type 3/status
        // 1] opens one kind-2 dialog for index 0, and the bar hides when it is dismissed.
        for ((index, item) in messageList.withIndex()) {
            when (item.type) {
                3 -> {
                    if (item.status == 3) {
                        showMessageDialog(context, 1, item, index)
                    }
                }
                4 -> {
                    if (item.status == 2) {
                        showMessageDialog(context, 2, item, index)
                    }
                }
            }
        }

        // The click listener is set again on every call, so it captures the latest context.
        binding.homeMsgCl.setDebouncedClickListener {
            startActivity(Intent(context, MessageListActivity::class.java))
        }
    }

    /**
     * Rebuilds the flipper from scratch: removeAllViews first so repeated calls don't stack old
     * messages, then one inflated row per message, then flipping starts.
     */
    private fun setupMessageFlipper(
        context: Context,
        viewFlipper: ViewFlipper,
        messageList: ArrayList<MessageEntity>
    ) {
        viewFlipper.setInAnimation(context, R.anim.pay_notice_in)
        viewFlipper.setOutAnimation(context, R.anim.pay_notice_out)
        viewFlipper.removeAllViews()
        for (item in messageList) {
            // The context is cast to Activity to reach its layoutInflater; the row is inflated
            // without a parent and attached by addView.
            val view = (context as Activity).layoutInflater
                .inflate(R.layout.layout_home_msg_flipper, null)
            val msgTv = view.findViewById<TextView>(R.id.msgTv)
            msgTv.text = item.message
            viewFlipper.addView(view)
        }
        viewFlipper.startFlipping()
    }

    private fun addListHeaderAndFooter() {
        // The trial header is added only when the session has a terminal; the add-friend footer is
        // always added.
        if (UserSession.hasTerminal()) {
            val headerBinding = LayoutHomeFriendHeaderBinding.inflate(layoutInflater)
            friendAdapter?.addHeaderView(headerBinding.root)
            headerBinding.constraintLayout.setDebouncedClickListener {
                EventTracker.trackEvent("home_trial_click")
                startActivity(Intent(mActivity, PreviewTrackActivity::class.java))
            }
        }
        val footerBinding = LayoutHomeFriendFooterBinding.inflate(layoutInflater)
        friendAdapter?.addFooterView(footerBinding.root)
        footerBinding.addFriendLayout.setDebouncedClickListener {
            EventTracker.trackEvent("home_add_friends_click")
            startActivity(AddFriendActivity.createIntent(mActivity))
        }
    }

    /**
     * Redraws the VIP icon and the unread badge, and decides whether the trial header is shown.
     */
    private fun updateUserInfo(user: UserEntity?) {
        binding.homeVipIv.setImageResource(R.drawable.ic_home_top_vip_pay)
        // A null user counts as zero unread, so the user!! in the else branch only runs with a
        // non-null user.
        if ((user?.unReadMessageCount ?: 0) == 0) {
            binding.msgUnReadNumberTv.visibility = View.GONE
        } else {
            binding.msgUnReadNumberTv.visibility = View.VISIBLE
            binding.msgUnReadNumberTv.text = user!!.unReadMessageCount.toString()
        }
        // A user that is not expired loses the trial header; a null or expired user gets one if
        // none is present. The click on this header tracks no event, unlike the header from
        // addListHeaderAndFooter.
        if (user != null && !user.isExpired) {
            friendAdapter?.takeIf { it.hasHeaderLayout() }?.removeAllHeaderView()
        } else {
            if (friendAdapter?.hasHeaderLayout() == false) {
                LayoutHomeFriendHeaderBinding.inflate(layoutInflater).also {
                    friendAdapter?.addHeaderView(it.root)
                    it.constraintLayout.setDebouncedClickListener {
                        startActivity(Intent(mActivity, PreviewTrackActivity::class.java))
                    }
                }
            }
        }
    }

    private fun showFirstIntoHomePopup() {
        val context = mActivity
        // NO_FIRST_INTO_HOME is set before the guide shows, so it appears at most once.
        // PermissionGrantListener reads and sets the same key, so whichever path runs first shows
        // it.
        if (context != null && !PreferenceHelper.getBoolean("NO_FIRST_INTO_HOME")) {
            PreferenceHelper.putValue("NO_FIRST_INTO_HOME", true)
            EventTracker.trackEvent("home_add_popup_show")
            DialogUtils.showHomeGuild(context as MainActivity) {
                EventTracker.trackEvent("home_add_popup_click")
                EventTracker.trackEvent("home_add_friends_click")
                startActivity(AddFriendActivity.createIntent(context))
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }


    /**
     * Logged out, only the spinner is stopped; the list keeps its current entries.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (UserSession.isLoggedIn()) {
            loadFriends()
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Always asks for page 1 with 20 items; showFriendList then replaces the whole shared list
     * with the result.
     */
    private fun loadFriends() {
        val params: ArrayMap<String, Any> = ArrayMap()
        params["page"] = 1
        params["size"] = 20
        mPresenter.loadFriendList(params)
    }

    /**
     * Sent when the close button of a message dialog is pressed.
     */
    private fun closeToastMessage(messageId: Int) {
        val params: ArrayMap<String, Any> = ArrayMap()
        params["id"] = messageId
        mPresenter.handleToastMessage(params)
    }

    /**
     * Both steps need the activity and location permission; startTrackIfLoggedIn adds its own
     * login check.
     */
    private fun startTrackIfPermitted() {
        val activity = mActivity
        if (activity != null && AndroidUtil.hasLocationPermission(activity)) {
            startLocation()
            startTrackIfLoggedIn()
        }
    }

    /** Keeps each fix of the device in the session, shows it on the own entry and sends it for the friends. */
    private fun startLocation() {
        // Returns once a client exists, so repeated grant events don't create a second client or
        // listener.
        if (locationClient != null) return
        // The client refuses to start before the location privacy notice was agreed to.
        locationClient = runCatching { AMapLocationClient(mActivity?.applicationContext) }.getOrNull()?.apply {
            setLocationListener { location ->
                if (location.errorCode == 0) {
                    UserSession.location = location
                    // mapTo builds a new list so the shared value changes and the observer
                    // redraws; only the own entry is rebuilt from the fix. A null list value stays
                    // null.
                    UserSession.friends.value = UserSession.friends.value?.mapTo(arrayListOf()) {
                        if (it.id == -1) UserLocationFactory.buildMemberInfo(it, location) else it
                    }
                    // Only a logged-in session sends its position to the server.
                    if (UserSession.isLoggedIn()) {
                        val params: ArrayMap<String, Any> = ArrayMap()
                        params["latitude"] = location.latitude
                        params["longitude"] = location.longitude
                        params["location"] = location.address
                        mPresenter.updateLocation(params)
                    }
                }
            }
            // Inside apply this resolves to the client's own startLocation, not the fragment's
            // method, so it starts updates instead of recursing.
            startLocation()
        }
    }

    private fun startTrackIfLoggedIn() {
        // A zero sid stops here; onSidLoaded calls queryTerminal directly once a sid arrives.
        if (UserSession.sid != 0L && UserSession.isLoggedIn()) {
            queryTerminal()
        }
    }

    /**
     * Uses an existing terminal if found, otherwise creates one; both paths end in startTrack.
     * Failures are only logged and not retried. Does nothing without a session user.
     */
    private fun queryTerminal() {
        val user = UserSession.user
        if (user != null) {
            val request = QueryTerminalRequest(UserSession.sid, user.terminal)
            mAMapTrackClient.queryTerminal(request, object : SimpleOnTrackListener() {
                override fun onQueryTerminalCallback(response: QueryTerminalResponse) {
                    if (response.isSuccess) {
                        if (response.isTerminalExist) {
                            // The tid is kept in terminalId before tracking starts with it.
                            terminalId = response.tid
                            startTrack(terminalId)
                        } else {
                            // A null terminal name is sent as an empty string.
                            createTerminal(user.terminal ?: "")
                        }
                    } else {
                        TrackLogger.error("网络请求失败, ${response.errorMsg}")
                    }
                }
            })
        }
    }

    /**
     * Registers a terminal under the current sid; on success tracking starts with the new tid, on
     * failure the error is only logged.
     */
    private fun createTerminal(terminal: String) {
        mAMapTrackClient.addTerminal(
            AddTerminalRequest(
                terminal,
                UserSession.sid
            ), object : SimpleOnTrackListener() {
                override fun onCreateTerminalCallback(response: AddTerminalResponse) {
                    if (response.isSuccess) {
                        //创建成功
                        terminalId = response.tid
                        startTrack(terminalId)
                    } else {
                        TrackLogger.error("网络请求失败, ${response.errorMsg}")
                    }
                }
            })
    }

    private fun startTrack(terminalId: Long) {
        // Kept in trackParam so stopTrackAndGather stops the same sid and tid later.
        trackParam = TrackParam(UserSession.sid, terminalId)
        mAMapTrackClient.startTrack(trackParam, trackCallback)
    }

    /**
     * Called only from onStartTrackCallback after a start success code.
     */
    private fun startGather() {
        mAMapTrackClient.startGather(trackCallback)
    }
    private fun stopTrackAndGather() {
        // Stops track and gather with the same callback; with no trackParam, tracking never
        // started and nothing happens.
        trackParam?.apply {
            mAMapTrackClient.stopTrack(this, trackCallback)
            mAMapTrackClient.stopGather(trackCallback)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefreshFriends(event: FriendsRefreshEvent) {
        if (UserSession.isLoggedIn()) {
            loadFriends()
        } else {
            val list = arrayListOf<FriendEntity>()
            list.add(UserLocationFactory.buildMemberInfo(null, UserSession.location))
            UserSession.friends.value = list
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefreshUser(event: FlagSet) {
        updateUserInfo(UserSession.user)
        if (event.hasFlag(FlagSet.BASE_FLAG)) {
            EventBus.getDefault().post(FriendsRefreshEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogout(data: FriendsChangedEvent) {
        stopTrackAndGather()
        updateUserInfo(null)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginSuccess(data: LoginSuccessEvent) {
        updateUserInfo(UserSession.user)
        if (UserSession.user != null) {
            mActivity?.let {
                if (AndroidUtil.hasLocationPermission(it)) {
                    startTrackIfLoggedIn()
                }
            }
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Only the location client is released here; tracking stops only in stopTrackAndGather.
     */
    override fun onDestroy() {
        locationClient?.onDestroy()
        super.onDestroy()
    }

    /**
     * Each resume reloads pending messages for a logged-in session.
     */
    override fun onResume() {
        super.onResume()
        refreshIfLoggedIn()
        // Back from a paid purchase: its one-shot price shows the success dialog on this page.
        if (UserSession.paySuccessPrice.isNotEmpty()) takeVIPSuccess()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGrantedLocationPermission(data: LocationGrantedEvent) {
        startLocation()
        startTrackIfLoggedIn()
    }

    /***
     * 请求定位权限被拒绝时的回调
     *
     */
    private inner class PermissionGrantListener(private val showDialog: Boolean) : PermissionRequestListener {
        /**
         * On denial, shows the first-visit guide if it has not appeared yet, passes the denial on
         * to the callback, and may then open the settings dialog.
         */
        override fun onPermissionDenied(
            activity: Activity,
            allPermissions: MutableList<String>,
            deniedPermissions: MutableList<String>,
            allNeverAsk: Boolean,
            callback: PermissionResultCallback?,
        ) {
            mActivity?.let {
                if (!PreferenceHelper.getBoolean("NO_FIRST_INTO_HOME")) {
                    PreferenceHelper.putValue("NO_FIRST_INTO_HOME", true)
                    EventTracker.trackEvent("home_add_popup_show")
                    DialogUtils.showHomeGuild(it as MainActivity) {
                        EventTracker.trackEvent("home_add_popup_click")
                        EventTracker.trackEvent("home_add_friends_click")
                        startActivity(AddFriendActivity.createIntent(it))
                    }
                }
            }
            callback?.onDenied(deniedPermissions, allNeverAsk)
            // The settings dialog follows only when the denied permissions are all set to never
            // ask again and the request came from a click with showDialog true.
            if (allNeverAsk && showDialog) {
                handlePermissionResult(allPermissions, deniedPermissions, callback)
            }
        }
    }


    /**
     * Opens the no-permission dialog; its button leads to the settings page for the denied
     * permissions.
     */
    private fun handlePermissionResult(
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        callback: PermissionResultCallback?
    ) {
        val context = (mActivity ?: return)
        DialogUtils.createNoLocationPermissionDialog(
            context,
            RationaleDialogCallback(context, deniedPermissions, callback, allPermissions)
        )
    }

    /**
     * Keeps the denial data until the dialog button is pressed, then opens settings with a
     * PermissionRequestCallback.
     */
    private class RationaleDialogCallback(
        private val context: Activity,
        private val denied: MutableList<String>,
        private val callback: PermissionResultCallback?,
        private val allPermissions: MutableList<String>,
    ) : DialogUtils.SimpleDialogListener {
        override fun onClick(dialog: Dialog) {
            PermissionBuilder.openSettingsPage(
                context,
                denied,
                PermissionRequestCallback(callback, allPermissions, context)
            )
        }
    }

    /**
     * onAgree reports every requested permission as granted, with true as the second argument;
     * onNotAgree opens the system settings for them.
     */
    private class PermissionRequestCallback(
        private val callback: PermissionResultCallback?,
        private val allPermissions: MutableList<String>,
        private val context: Activity,
    ) : PermissionRationaleCallback {
        override fun onAgree() {
            callback?.onGranted(allPermissions, true)
        }

        override fun onNotAgree() {
            PermissionSettings.goToSettings(context, allPermissions)
        }
    }

    private fun refreshIfLoggedIn() {
        if (UserSession.isLoggedIn()) {
            mPresenter.loadToastMessages()
        }
    }

    override fun showFriendList(page: PageEntity<FriendEntity>?) {
        if (page == null) return
        // An empty page keeps the current list, so the own entry is not lost. A server entry with
        // id -1 is rebuilt with the last device location.
        if (page.list.isNotEmpty()) {
            val list = arrayListOf<FriendEntity>().apply {
                for (item in page.list) {
                    if (item.id == -1) {
                        add(UserLocationFactory.buildMemberInfo(item, UserSession.location))
                    } else {
                        add(item)
                    }
                }
            }
            UserSession.friends.value = list
        }
        // Refresh is enabled again and both the refresh and load-more spinners are finished for
        // any non-null page.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }

    override fun showLoading() {
        val context = (mActivity as MainActivity)
        context.showLoadingDialog()
    }

    override fun onSubmitSuccess(model: Any?) {
    }

    override fun showError() {
        // Only stops a running refresh; no message is shown.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun hideLoading() {
        val context = (mActivity as MainActivity)
        context.hideLoadingDialog()
    }


    /**
     * Shows a warning first; the system request runs only when the dialog's confirm lambda fires.
     */
    private fun showPermissionDialog(clickAdd: Boolean) {
        DialogUtils.createLocationPermissionWarnDialog(context) {
            requestLocationPermission(clickAdd)
        }
    }

    /**
     * Both permissions have to be granted for allGranted to be true. Background location is not
     * asked with them: from API 30 on, such a request is refused as a whole.
     */
    private fun requestLocationPermission(clickAdd: Boolean) {
        EventTracker.trackEvent("position_authority_show")
        PermissionBuilder.with(this)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION).apply {
                // Denials go through PermissionGrantListener, with clickAdd as its showDialog
                // flag.
                interceptor = PermissionGrantListener(clickAdd)
            }.request { _, allGranted: Boolean ->
                handlePermissionGranted(allGranted)
            }
    }
    private fun handlePermissionGranted(allGranted: Boolean) {
        // A partial grant, such as coarse without fine location, stops here without
        // starting tracking.
        if (!allGranted) {
            return
        }
        EventTracker.trackEvent("position_authority_agree")
        // Reaches onEventGrantedLocationPermission, which starts location and tracking.
        EventBus.getDefault().post(LocationGrantedEvent())
    }



    /**
     * Agree sends status 1 and disagree status 2 through answerFriendRequest; the close button
     * calls closeToastMessage. Only agree and close dismiss the dialog in this code.
     */
    private fun showMessageDialog(
        context: Context,
        messageType: Int,
        item: MessageEntity,
        index: Int
    ) {
        DialogUtils.createNewMsgDialog(context, messageType, item.message,
            object : DialogUtils.DialogActionListener {
                override fun onAgree(dialog: Dialog) {
                    updateMessageStatus(item.id, 1)
                    dialog.dismiss()
                }

                override fun onNotAgree() {
                    updateMessageStatus(item.id, 2)
                }
            },
            object : DialogUtils.SimpleDialogListener {
                override fun onClick(dialog: Dialog) {
                    closeToastMessage(item.id)
                    dialog.dismiss()
                }
            })
            .setOnDismissListener {
                // 第一条消息的弹窗关闭后隐藏消息栏
                if (index == 0) {
                    binding.homeMsgCl.visibility = View.GONE
                }
            }
    }

    private fun updateMessageStatus(messageId: Int, newStatus: Int) {
        val params: ArrayMap<String, Any> = ArrayMap()
        params["id"] = messageId
        params["status"] = newStatus
        mPresenter.answerFriendRequest(params)
    }

    /**
     * The success event is tracked before the user check, so it is logged even when no dialog
     * follows. updateUserInfo runs first so the header and badge match the user shown in the
     * dialog.
     */
    override fun takeVIPSuccess() {
        EventTracker.trackEvent("home_draw_vip_success")
        if (UserSession.user == null) return
        val context = activity ?: return
        updateUserInfo(UserSession.user)
        DialogUtils.showVipPaySuccess(context, UserSession.user!!) {
            EventTracker.trackEvent("home_add_friends_click")
            startActivity(
                AddFriendActivity.createIntent(
                    mActivity
                )
            )
        }
    }

    override fun createPresenter(): DataPresenter {
        return DataPresenter()
    }

    /**
     * Stores the sid in session and preferences, then queries the terminal directly, without the
     * login and permission checks of startTrackIfLoggedIn.
     */
    override fun onSidLoaded(model: SidEntity?) {
        if (model != null) {
            UserSession.sid = model.sid
            PreferenceHelper.putValue("SID", model.sid)
            queryTerminal()
        }
    }

    /**
     * Turns each start and stop status code into a log line; only onStartTrackCallback acts,
     * starting gather on 2005 or 2006.
     */
    private inner class TrackStatusListener : TrackStatusCallback() {
        override fun onStartGatherCallback(status: Int, msg: String?) {
            when (status) {
                2009 -> {
                    // 采集已经开启
                    TrackLogger.info("定位采集已经开启")
                }
                2010 -> {
                    // 采集开启成功
                    TrackLogger.info("定位采集开启成功")
                }
                else -> {
                    TrackLogger.error("error onStartGatherCallback, status: $status, msg: $msg")
                }
            }
        }

        override fun onStartTrackCallback(status: Int, msg: String?) {
            when (status) {
                2005, 2006 -> {
                    // 服务启动成功后开始采集
                    TrackLogger.info("启动服务成功")
                    startGather()
                }
                // This branch only logs and does not call startGather.
                2007 -> {
                    // 服务已经启动
                    TrackLogger.info("服务已经启动")
                }
                else -> {
                    TrackLogger.error("error onStartTrackCallback, status: $status, msg: $msg")
                }
            }
        }

        override fun onStopGatherCallback(status: Int, msg: String?) {
            when (status) {
                2013 -> {
                    // 结束采集成功;
                    TrackLogger.info("定位采集停止成功")
                }
                else -> {
                    TrackLogger.error("error onStopGatherCallback, status: $status, msg: $msg")
                }
            }
        }

        override fun onStopTrackCallback(status: Int, msg: String?) {
            when (status) {
                2014 -> {
                    // 成功停止服务
                    TrackLogger.info("停止服务成功")
                }
                else -> {
                    TrackLogger.error("error onStopTrackCallback, status: $status, msg: $msg")
                }
            }
        }
    }

}

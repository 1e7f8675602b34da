package com.qb.track.module.location.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.entity.FriendEntity
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.qb.track.R
import com.qb.track.databinding.FragmentLocationBinding
import com.qb.track.module.base.BaseFragment
import com.qb.track.module.base.BasePresenter
import com.qb.track.module.base.BaseView
import com.qb.track.module.home.ui.ChoosePayActivity
import com.qb.track.module.home.ui.PreviewTrackActivity
import com.qb.track.module.location.adapter.LocationFriendAdapter
import com.qb.track.module.mine.ui.AddFriendActivity
import com.qb.track.utils.FriendNavigator
import com.qb.track.utils.setDebouncedClickListener
import session.UserSession

/**
 * Page 1 of MainActivity: the map with the people of the session's friend list, their cards, and
 * the demo card for those who are not members.
 */
class LocationFragment :
    BaseFragment<FragmentLocationBinding, BaseView, BasePresenter<BaseView>>(), BaseView {

    private var friendAdapter: LocationFriendAdapter? = null
    /** The camera goes to the own location once, when it is first known. */
    private var cameraOnOwn = false

    override fun getViewBinding(): FragmentLocationBinding {
        return FragmentLocationBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map view gets onCreate with the saved state before initView runs.
        binding.locationMapView.onCreate(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView(view: View?) {
        val adapter = LocationFriendAdapter(R.layout.adapter_location_friend, arrayListOf())
        friendAdapter = adapter
        binding.locationFriendRv.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.locationFriendRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val activity = mActivity ?: return@setOnItemClickListener
            FriendNavigator.openFriendLocation(activity, adapter.getItem(position))
        }
        // The unlock prompt on a friend's card opens the payment screen.
        adapter.addChildClickViewIds(R.id.openPermissionTv)
        adapter.setOnItemChildClickListener { _, _, _ ->
            startActivity(ChoosePayActivity.createIntent(mActivity))
        }
        UserSession.friends.observe(viewLifecycleOwner) { friendList ->
            adapter.setList(friendList)
            showMarkers(friendList)
            updateDemoCard()
        }
        binding.topAddFriendLl.setDebouncedClickListener { openAddFriend() }
        binding.addFriendLl.setDebouncedClickListener { openAddFriend() }
        binding.locationAddFriendIv.setDebouncedClickListener { openAddFriend() }
        binding.demoTrackTv.setDebouncedClickListener {
            startActivity(Intent(mActivity, PreviewTrackActivity::class.java))
        }
        binding.nameTv.setText(R.string.home_demo_btn_text)
        binding.locationTv.text = HtmlCompat.fromHtml(getString(R.string.home_friend_watch_location), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.locationOpenPermissionTv.setDebouncedClickListener {
            startActivity(ChoosePayActivity.createIntent(mActivity))
        }
        binding.locationReturnIv.setDebouncedClickListener { moveToOwnLocation() }
    }

    /**
     * A marker, titled with the card's name, for each entry whose card shows its location: the own
     * entry once there is a fix, a friend for a member when the friend does not hide.
     */
    private fun showMarkers(friends: List<FriendEntity>?) {
        val map = binding.locationMapView.map
        map.clear()
        friends.orEmpty().filter {
            if (it.id == -1) UserSession.location != null
            else UserSession.isVip && it.showLocation && (it.latitude != 0.0 || it.longitude != 0.0)
        }.forEach {
            val name = if (!TextUtils.isEmpty(it.remark)) it.remark else if (it.id == -1) "我" else it.phone
            map.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(name))
        }
        if (!cameraOnOwn) cameraOnOwn = moveToOwnLocation()
    }

    /** Puts the camera on the own location, if there is one. */
    private fun moveToOwnLocation(): Boolean {
        val location = UserSession.location ?: return false
        binding.locationMapView.map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f))
        return true
    }

    /** As the home tab's demo row: shown to a guest or an expired or non-member user, hidden for a member. */
    private fun updateDemoCard() {
        val user = UserSession.user
        binding.locationTrackSl.visibility = if (user != null && !user.isExpired) View.GONE else View.VISIBLE
    }

    private fun openAddFriend() {
        startActivity(AddFriendActivity.createIntent(mActivity))
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        binding.locationMapView.onResume()
        updateDemoCard()
    }

    override fun onPause() {
        super.onPause()
        binding.locationMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            binding.locationMapView.onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        binding.locationMapView.onDestroy()
        super.onDestroyView()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError() {
    }
}

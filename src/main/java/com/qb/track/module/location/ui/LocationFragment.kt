package com.qb.track.module.location.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
 * Page 1 of MainActivity: the map and the friend cards of the session's friend list.
 */
class LocationFragment :
    BaseFragment<FragmentLocationBinding, BaseView, BasePresenter<BaseView>>(), BaseView {

    private var friendAdapter: LocationFriendAdapter? = null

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
        }
        binding.topAddFriendLl.setDebouncedClickListener { openAddFriend() }
        binding.addFriendLl.setDebouncedClickListener { openAddFriend() }
        binding.locationAddFriendIv.setDebouncedClickListener { openAddFriend() }
        binding.demoTrackTv.setDebouncedClickListener {
            startActivity(Intent(mActivity, PreviewTrackActivity::class.java))
        }
    }

    private fun openAddFriend() {
        startActivity(AddFriendActivity.createIntent(mActivity))
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        binding.locationMapView.onResume()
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

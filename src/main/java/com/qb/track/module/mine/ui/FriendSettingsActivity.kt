/*
 * Shows the user's friend list and opens a friend's details when a row is tapped. A
 * pull-to-refresh asks the presenter for the first 20 friends, and the answer comes back through
 * onListLoaded, which fills the adapter and stops the refresh spinner. UserSession.friends is a
 * second source that also replaces the whole list whenever it changes. When the details screen
 * returns RESULT_OK, the list is cleared and refreshed again. Paging further is switched off, so
 * page stays at 1.
 */
package com.qb.track.module.mine.ui

import analytics.EventTracker
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.entity2.UpgradeEntity
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityFriendSettingsBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.mine.adapter.FriendListAdapter
import com.qb.track.utils.setDebouncedClickListener
import com.qb.track.widget.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import contract.FriendSettingsView
import app.entity.FriendEntity
import presenter.FriendSettingsPresenter
import session.UserSession

class FriendSettingsActivity : BaseActivity<ActivityFriendSettingsBinding, FriendSettingsView, FriendSettingsPresenter>(),FriendSettingsView ,OnRefreshLoadMoreListener {
    companion object {
        /**
         * Extra key under which the tapped FriendEntity is passed to PersonInfoActivity.
         */
        const val PERSON_INFO_KEY = "person_info"
    }

    override fun getViewBinding(): ActivityFriendSettingsBinding {
        return ActivityFriendSettingsBinding.inflate(layoutInflater)
    }
    override fun createPresenter(): FriendSettingsPresenter {
        return FriendSettingsPresenter()
    }
    private var page = 1
    private lateinit var friendListAdapter: FriendListAdapter

    override fun showUpgradeInfo(upgradeEntity: UpgradeEntity?) {
    }
    /**
     * page is only ever set to 1 in this class, so onListLoaded always takes the setList branch. Each
     * request asks for 20 friends.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mPresenter.loadFriends(page,20)
    }
    /**
     * Load more is switched off in onCreateFollow, so this callback has nothing to do.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {   }
    override fun onCreateFollow(savedInstanceState: Bundle?) {
        setTitleText("人员设置")
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(true).init()

        EventTracker.trackEvent("my_user_set_page")

        binding.addFriendLayout.setDebouncedClickListener {
            startActivity(Intent(this, AddFriendActivity::class.java))
        }

        //好友列表
        val list: ArrayList<FriendEntity> = ArrayList()
        // The adapter starts with an empty list. Every later update either replaces it through
        // setList or appends to it through addData.
        friendListAdapter = FriendListAdapter(R.layout.adapter_friend_list, list)
        binding.recyclerView.adapter = friendListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // getDimension returns a float in pixels, and toInt drops the fraction.
        val horizontalMargin = resources.getDimension(R.dimen.dp_10).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, horizontalMargin, false))
        // The cast throws ClassCastException if the RecyclerView's animator has been replaced with
        // one that is not a DefaultItemAnimator.
        val defaultItemAnimator: DefaultItemAnimator = binding.recyclerView.getItemAnimator() as DefaultItemAnimator
        // With change animations off, rows that are rebound after a setList are redrawn in place
        // and do not cross-fade.
        defaultItemAnimator.setSupportsChangeAnimations(false)

        // The Activity Result API only accepts a registration made before the activity reaches
        // STARTED, so this call has to stay in the creation path.
        val startActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Clearing first keeps old rows off the screen while the new request is in flight.
                friendListAdapter.setList(ArrayList())
                binding.refreshLayout.autoRefresh()
            }
        }
        friendListAdapter.setOnItemClickListener { _, _, position ->
            val personEntity = friendListAdapter.getItem(position)
            val intent = PersonInfoActivity.createIntent(this)
            // The entity travels as an intent extra, so its type must fit one of putExtra's
            // overloads.
            intent.putExtra(PERSON_INFO_KEY, personEntity)
            startActivityForResult.launch(intent)
        }
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // The observer is tied to this activity's lifecycle. This source and page-1 results from
        // the presenter both write the adapter through setList.
        UserSession.friends.observe(this){
            friendListAdapter.setList(it)
        }
    }

    override fun showLoading() {
    }

    override fun showError() {
        // The refresh is only finished when one is running, so an error outside a refresh leaves
        // the layout alone.
        if (binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun hideLoading() {

    }

    override fun onListLoaded(list: ArrayList<FriendEntity>?) {
        // A null result counts as an empty list: a first page clears the list, and the refresh
        // layout is finished either way.
        if (page == 1){
            friendListAdapter.setList(list.orEmpty())
        }else{
            friendListAdapter.addData(list.orEmpty())
        }
        // Refresh is switched back on after every load, whatever the answer was.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
    }
}

/*
 * Hosts HomeFragment, LocationFragment and MineFragment in a ViewPager2 that only the three tab
 * views can move, then asks MainPresenter to load. Positions 0, 1 and 2 link each tab's click
 * handler to its page and to onPageSelected, which reapplies the status bar settings and records a
 * page event. The presenter answers through the MainView callbacks. showPopup opens an update
 * dialog, while the user, loading and error callbacks do nothing here.
 */
package com.qb.track.module.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityMainBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.home.adapter.MainPageAdapter
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.module.location.ui.LocationFragment
import com.qb.track.module.mine.ui.MineFragment
import com.qb.track.utils.TrackLogger
import com.qb.track.utils.setDebouncedClickListener
import analytics.EventTracker
import app.entity2.UpgradeEntity
import app.presenter.MainPresenter
import app.update.UpdateDialog
import app.view.MainView

class MainActivity : BaseActivity<ActivityMainBinding, MainView, MainPresenter>(), MainView {
    override fun createPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(false).init()
        // The order of this list sets the page positions; the tab handlers and onPageSelected
        // expect home at 0, location at 1 and mine at 2.
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(HomeFragment())
        fragments.add(LocationFragment())
        fragments.add(MineFragment())
        val mainPageAdapter = MainPageAdapter(supportFragmentManager, fragments, lifecycle)
        binding.mainViewPager.adapter = mainPageAdapter
        //禁止滑动
        binding.mainViewPager.isUserInputEnabled = false
        //viewpager预加载数量
        binding.mainViewPager.offscreenPageLimit = fragments.size - 1
        setupTabs()
        // Loading starts only after the adapter and tabs are set up.
        mPresenter.load()
    }

    override fun onUserLoaded(userEntity: UserEntity?) {

    }

    private fun setupTabs() {
        binding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                TrackLogger.info("pos:$position")
                // Every page gets the same status bar settings (transparent, dark font, not
                // fitting system windows); the cases differ only in the event they record.
                when (position) {
                    0 -> {
                        ImmersionBar.with(this@MainActivity).statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init()
                        EventTracker.trackEvent("home_page")
                    }

                    1 -> {
                        ImmersionBar.with(this@MainActivity).statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init()
                        EventTracker.trackEvent("position_page")
                    }

                    2 -> {
                        ImmersionBar.with(this@MainActivity).statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init()
                        EventTracker.trackEvent("my_page")
                    }
                }
            }
        })
        // The home tab starts selected to match page 0, which ViewPager2 shows first.
        binding.homeTab.setSelected(true)
        binding.homeTab.setDebouncedClickListener {
            EventTracker.trackEvent("tab_home_click")
            // Each tab handler sets the selection of all three tabs itself, so exactly one tab is
            // selected. The page then changes without smooth scrolling, which also triggers
            // onPageSelected.
            binding.homeTab.setSelected(true)
            binding.locationTab.setSelected(false)
            binding.mineTab.setSelected(false)
            binding.mainViewPager.setCurrentItem(0, false)
        }
        binding.locationTab.setDebouncedClickListener {
            EventTracker.trackEvent("tab_position_click")
            binding.homeTab.setSelected(false)
            binding.locationTab.setSelected(true)
            binding.mineTab.setSelected(false)
            binding.mainViewPager.setCurrentItem(1, false)
        }
        binding.mineTab.setDebouncedClickListener {
            EventTracker.trackEvent("tab_my_click")
            binding.homeTab.setSelected(false)
            binding.locationTab.setSelected(false)
            binding.mineTab.setSelected(true)
            binding.mainViewPager.setCurrentItem(2, false)
        }
    }

    override fun showPopup(info: UpgradeEntity?) {
        // When getOrCreate returns null, no popup is shown.
        val updateDialog: UpdateDialog? = UpdateDialog.getOrCreate(this@MainActivity)
        // The upgrade info is passed on as received, together with true, and may be null.
        updateDialog?.init(info, true)
    }

    private fun refreshData() {
        // Hands reloading to the presenter's refresh.
        mPresenter.refresh()
    }

    override fun showLoading() {

    }

    override fun showError() {

    }

    override fun hideLoading() {

    }
}

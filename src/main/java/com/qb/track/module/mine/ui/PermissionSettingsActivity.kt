package com.qb.track.module.mine.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import app.entity.FriendEntity
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityPermissionSettingsBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.utils.BackgroundRunningUtil
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.setDebouncedClickListener
import app.entity2.UpgradeEntity
import presenter.FriendSettingsPresenter
import contract.FriendSettingsView
import permission.PermissionBuilder
import ui.showToast

class PermissionSettingsActivity : BaseActivity<ActivityPermissionSettingsBinding, FriendSettingsView, FriendSettingsPresenter>(), FriendSettingsView {

    override fun onListLoaded(list: ArrayList<FriendEntity>?) {

    }

    override fun getViewBinding(): ActivityPermissionSettingsBinding {
        return ActivityPermissionSettingsBinding.inflate(layoutInflater)
    }

    override fun showUpgradeInfo(entity: UpgradeEntity?) {

    }

    override fun createPresenter(): FriendSettingsPresenter {
        return FriendSettingsPresenter()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError() {

    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        setTitleText("权限设置")
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()

        binding.tvWhiteList.setDebouncedClickListener {
            PermissionBuilder.with(this)
                .permission(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                .request { _, allGranted ->

                    if (!allGranted) return@request

                    //申请成功
                    showToast("开启成功")
                    binding.tvWhiteList.visibility = View.GONE
                }
        }

        binding.tvBackgroundRunning.setDebouncedClickListener {
            //跳到后台运行页
            BackgroundRunningUtil.openBackgroundRunningSetting(this)
        }

        val recommendClosed = PreferenceHelper.getBoolean("PERMISSION_RECOMMEND_CLOSED")
        binding.cbRecommendRunning.isChecked = !recommendClosed

        binding.cbRecommendRunning.setOnCheckedChangeListener { _, isChecked ->
            PreferenceHelper.putValue("PERMISSION_RECOMMEND_CLOSED", !isChecked)
        }

        val granted = PermissionBuilder.isGranted(
            this,
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)

        if (granted) {
            binding.tvWhiteList.visibility = View.GONE
        } else {
            binding.tvWhiteList.visibility = View.VISIBLE
        }

    }

}

/*
 * Shows the About screen: a fixed version label and rows that open the user agreement, the privacy
 * policy, account deletion and the ICP filing site. The two policy rows start HtmlWebActivity with
 * title and url extras. The ICP row hands its URI to the system with ACTION_VIEW. Of the
 * FriendSettingsView callbacks, only showUpgradeInfo does anything. The version row asks the
 * presenter to check the version.
 */
package com.qb.track.module.mine.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import app.entity.FriendEntity
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityAboutSettingsBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.utils.setDebouncedClickListener
import contract.FriendSettingsView
import app.update.UpdateDialog
import app.entity2.UpgradeEntity
import presenter.FriendSettingsPresenter
import java.util.ArrayList

/**
 * 设置-关于我们
 */
class AboutSettingsActivity : BaseActivity<ActivityAboutSettingsBinding, FriendSettingsView, FriendSettingsPresenter>(), FriendSettingsView {

    /**
     * Supplies the presenter that the version row's click handler reaches as mPresenter.
     */
    override fun createPresenter(): FriendSettingsPresenter = FriendSettingsPresenter()

    override fun getViewBinding(): ActivityAboutSettingsBinding =
        ActivityAboutSettingsBinding.inflate(layoutInflater)

    override fun onListLoaded(list: ArrayList<FriendEntity>?) {
    }

    override fun showUpgradeInfo(info: UpgradeEntity?) {
        // If getOrCreate returns null, no dialog appears. A null info is passed on unchanged, and
        // false is the second init argument.
        UpdateDialog.getOrCreate(this)?.init(info, false)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError() {
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        setTitleText("关于我们")
        // Sets a white status bar with dark icons and a light gray navigation bar.
        // fitsSystemWindows keeps the content out from under the bars.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.color_f8f8f8).statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(true).init()
        // The version is fixed text, and nothing here reads the installed app version.
        binding.tvVersion.text = "v1.0.0"
        binding.llMineUserAgreement.setDebouncedClickListener {
            // Sends title and url extras, and the privacy row below uses the same keys.
            val intent = Intent(this, HtmlWebActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://www.tracker-app.example/protocol/user")
            startActivity(intent)
        }
        binding.llMinePolicy.setDebouncedClickListener {
            val intent = Intent(this, HtmlWebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", "https://www.tracker-app.example/protocol/privacy")
            startActivity(intent)
        }
        binding.llMineVersion.setDebouncedClickListener { mPresenter.checkVersion() }
        binding.llMineLogoff.setDebouncedClickListener {
            val intent = Intent(this, AccountDelActivity::class.java)
            startActivity(intent)
        }
        binding.tvIcp.setDebouncedClickListener {
            val uri = "https://beian.miit.gov.cn".toUri()
            // The implicit view intent lets the system choose which app opens the link.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
}

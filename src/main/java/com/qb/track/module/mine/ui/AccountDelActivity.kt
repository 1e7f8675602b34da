/*
 * Shows the account deletion notice, built from a string resource with the signed-in phone number
 * filled in. The presenter is created, but this screen never calls it, and every view callback is
 * empty.
 */
package com.qb.track.module.mine.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import app.entity.FriendEntity
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityAccountDelBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.utils.PhoneUtil
import contract.FriendSettingsView
import app.entity2.UpgradeEntity
import presenter.FriendSettingsPresenter
import session.UserSession
import java.util.ArrayList

/**
 * 注销账号
 */
class AccountDelActivity : BaseActivity<ActivityAccountDelBinding, FriendSettingsView, FriendSettingsPresenter>(), FriendSettingsView {
    override fun createPresenter(): FriendSettingsPresenter = FriendSettingsPresenter()

    override fun getViewBinding(): ActivityAccountDelBinding =
        ActivityAccountDelBinding.inflate(layoutInflater)

    override fun onListLoaded(list: ArrayList<FriendEntity>?) {
    }

    override fun showUpgradeInfo(info: UpgradeEntity?) {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError() {
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        setTitleText("账号注销")
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.color_f8f8f8).statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(true).init()

        // TextUtils.isEmpty is true for both null and an empty string. In either case 网络异常 is
        // shown in place of the number.
        val account = if (TextUtils.isEmpty(UserSession.phone)) {
            "网络异常"
        } else {
            UserSession.phone
        }
        // The resource is used as a format string, with account as its first argument.
        val htmlString = String.format(PhoneUtil.getStringRes(R.string.mine_account_del_content), account)
        // Legacy mode turns the markup in the formatted text into styled spans.
        binding.tvContent.text = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

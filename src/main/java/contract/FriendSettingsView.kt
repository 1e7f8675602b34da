package contract

import app.entity.FriendEntity
import app.entity2.UpgradeEntity
import com.qb.track.module.base.BaseView

/**
 * FriendSettingsActivity, AboutSettingsActivity, AccountDelActivity and PermissionSettingsActivity,
 * through FriendSettingsPresenter: a page of the friend list, and the upgrade info.
 */
interface FriendSettingsView : BaseView {
    fun onListLoaded(list: ArrayList<FriendEntity>?)

    fun showUpgradeInfo(info: UpgradeEntity?)
}

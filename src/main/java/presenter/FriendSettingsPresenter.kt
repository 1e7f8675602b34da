/*
 * Two independent UserApi requests whose results go to the FriendSettingsView: the upgrade info,
 * taken out of its RepoEntity, and one page of friends. Neither request checks for an attached
 * view or shows loading. A call made with no view still goes out, and its answer is dropped by the
 * null-safe view calls.
 */
package presenter

import app.entity.FriendEntity
import app.entity2.UpgradeEntity
import app.network.RepoEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import contract.FriendSettingsView
import net.UserApi

/** The friend list (relationship/friend/list) and the upgrade check (common/appUpgradeInfo). */
class FriendSettingsPresenter : BasePresenter<FriendSettingsView>() {

    private val api = UserApi()

    fun checkVersion() {
        api.fetchUpgradeInfo(object : BaseNetListener<RepoEntity<UpgradeEntity>>() {
            override fun onSuccess(data: RepoEntity<UpgradeEntity>?) {
                // Only the inner data is passed on, so a null response and a null data field both
                // reach the view as null.
                view?.showUpgradeInfo(data?.data)
            }
            override fun onFailure(msg: String?) {
                view?.showError()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onComplete() {}
        })
    }

    fun loadFriends(page: Int, size: Int) {
        api.fetchPage(page, size, object : BaseNetListener<ArrayList<FriendEntity>>() {
            override fun onSuccess(data: ArrayList<FriendEntity>?) {
                view?.onListLoaded(data)
            }
            override fun onFailure(msg: String?) {
                view?.showError()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onComplete() {}
        })
    }
}

package presenter

import app.entity.FriendEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import net.UserApi
import view.FriendListView

/**
 * Changes to one friend (relationship/update, relationship/remove); each answers with the friend
 * list reloaded from page 1.
 */
class PersonPresenter : BasePresenter<FriendListView>() {

    private val api = UserApi()

    /** relationshipStatus 2 hides the own location from the friend, 1 shows it again. */
    fun setLocusPermission(id: Int, relationshipStatus: Int) {
        view?.showLoading()
        api.updateRelation(id, relationshipStatus, listener { view?.onModifySuccess(it) })
    }

    fun deleteFriend(id: Int) {
        view?.showLoading()
        api.deleteFriend(id, listener { view?.onDeleteSuccess(it) })
    }

    /** id -1 renames the user. */
    fun updateRemark(id: Int, remark: String) {
        view?.showLoading()
        api.submitRemark(id, remark, listener { view?.onModifySuccess(it) })
    }

    private fun listener(onList: (ArrayList<FriendEntity>) -> Unit) =
        object : BaseNetListener<ArrayList<FriendEntity>>() {
            override fun onSuccess(data: ArrayList<FriendEntity>?) {
                onList(data ?: ArrayList())
            }
            override fun onFailure(msg: String?) {
                view?.showError()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onComplete() {
                view?.hideLoading()
            }
        }
}

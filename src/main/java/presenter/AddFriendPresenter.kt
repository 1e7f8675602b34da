/*
 * Sends one friend request through ParamsApi and passes each callback to the attached
 * AddFriendView. Loading is shown before the call, then the answer or an error is shown, and
 * loading is hidden again in onComplete.
 */
package presenter

import androidx.collection.ArrayMap
import app.entity2.AddFriendRepoEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import net.ParamsApi
import view.AddFriendView

/** Sends a friend request (relationship/apply) and hands the answer to the screen. */
class AddFriendPresenter : BasePresenter<AddFriendView>() {

    private val api = ParamsApi()

    fun submit(params: ArrayMap<String, Any>) {
        // With no view attached, nothing is sent and no loading is shown, so no answer comes back
        // with no screen to take it.
        if (view == null) return
        view?.showLoading()
        api.post(params, object : BaseNetListener<AddFriendRepoEntity>() {
            override fun onSuccess(data: AddFriendRepoEntity?) {
                view?.handleResult(data)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onFailure(msg: String?) {
                view?.showError()
            }
        })
    }
}

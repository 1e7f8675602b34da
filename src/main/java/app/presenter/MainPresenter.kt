/*
 * Sends the main screen's two requests through deliverTo and hands each result to the attached
 * MainView. load asks for the upgrade info and passes it to showPopup. refresh asks for the user's
 * info and passes it to onUserLoaded.
 */
package app.presenter

import app.entity2.UpgradeEntity
import app.repository.deliverTo
import app.view.MainView
import app.network.ApiClient
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import com.qb.track.module.home.model.bean.UserEntity

/**
 * The main screen's requests: the upgrade check on start, and the user's info on refresh.
 */
class MainPresenter : BasePresenter<MainView>() {

    fun load() {
        ApiClient.instance.apiService.getAppUpgradeInfo().deliverTo(object : BaseNetListener<UpgradeEntity>() {
            override fun onSuccess(data: UpgradeEntity?) {
                // view is nullable, so with no view attached the upgrade info is simply dropped.
                view?.showPopup(data)
            }
            // Failure, error and completion are all ignored, so a failed upgrade check shows
            // nothing to the user.
            override fun onFailure(msg: String?) {}
            override fun onError() {}
            override fun onComplete() {}
        })
    }

    fun refresh() {
        ApiClient.instance.apiService.getUserInfo().deliverTo(object : BaseNetListener<UserEntity>() {
            override fun onSuccess(data: UserEntity?) {
                view?.onUserLoaded(data)
            }
            override fun onFailure(msg: String?) {}
            override fun onError() {}
            override fun onComplete() {}
        })
    }
}

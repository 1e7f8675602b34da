/*
 * Sends the splash screen's requests through deliverTo and reports to the attached SplashView.
 * loadConfig passes the config to onConfigLoaded and stays silent when the request fails.
 * pullUserInfo passes the user to onPullUserInfoSuccess, and calls onPullUserInfoFail for both a
 * failure message and an error, so the view always hears one way or the other.
 */
package app.presenter

import app.entity.ConfigEntity
import app.repository.deliverTo
import app.view.SplashView
import app.network.ApiClient
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import com.qb.track.module.home.model.bean.UserEntity

/**
 * The splash screen's requests: the app config, and a logged-in user's fresh info.
 */
class SplashPresenter : BasePresenter<SplashView>() {

    fun loadConfig() {
        ApiClient.instance.apiService.loadAppConfig().deliverTo(object : BaseNetListener<ConfigEntity>() {
            override fun onSuccess(data: ConfigEntity?) {
                view?.onConfigLoaded(data)
            }
            // onConfigLoaded is called only on success; a failed config load reaches the view as
            // nothing at all.
            override fun onFailure(msg: String?) {}
            override fun onError() {}
            override fun onComplete() {}
        })
    }

    fun pullUserInfo() {
        ApiClient.instance.apiService.getUserInfo().deliverTo(object : BaseNetListener<UserEntity>() {
            override fun onSuccess(data: UserEntity?) {
                view?.onPullUserInfoSuccess(data)
            }
            override fun onFailure(msg: String?) {
                view?.onPullUserInfoFail()
            }
            override fun onError() {
                view?.onPullUserInfoFail()
            }
            override fun onComplete() {}
        })
    }
}

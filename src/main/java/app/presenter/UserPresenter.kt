/*
 * Requests a code and logs in through UserRepository, passing results to a LoginView. Each call
 * needs an attached view and shows loading before its request.
 */
package app.presenter

import androidx.collection.ArrayMap
import app.repository.UserRepository
import app.view.LoginView
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BasePresenter
import com.qb.track.module.home.model.bean.UserEntity

class UserPresenter : BasePresenter<LoginView>() {

    private val repository = UserRepository()

    fun sendCode(params: ArrayMap<String, Any>) {
        if (view == null) return
        view?.showLoading()
        // The Boolean flag, possibly null, goes to onSendCodeSuccess as is.
        repository.sendCode(params, object : BaseNetListener<Boolean>() {
            override fun onSuccess(flag: Boolean?) {
                view?.onSendCodeSuccess(flag)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                view?.showError()
            }
            override fun onFailure(message: String?) {
                view?.showError()
            }
        })
    }

    fun login(params: ArrayMap<String, Any>) {
        if (view == null) return
        view?.showLoading()
        repository.login(params, object : BaseNetListener<UserEntity>() {
            override fun onSuccess(entity: UserEntity?) {
                // The UserEntity may be null here; onLoginSuccess receives it unchanged.
                view?.onLoginSuccess(entity)
            }
            override fun onComplete() {
                view?.hideLoading()
            }
            override fun onError() {
                // onError hides loading itself before reporting the failure. onFailure only
                // reports it and leaves hiding to onComplete.
                view?.hideLoading()
                view?.onLoginFail()
            }

            override fun onFailure(message: String?) {
                view?.onLoginFail()
            }
        })
    }
}

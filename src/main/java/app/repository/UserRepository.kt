/*
 * Wraps the login screen's two requests, each sent through deliverTo to the caller's listener.
 * sendCode calls checkUserCode and reports a Boolean; login reports the UserEntity.
 */
package app.repository

import androidx.collection.ArrayMap
import app.network.ApiClient
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.home.model.bean.UserEntity

/** The login screen's requests: the SMS code and the login. */
class UserRepository {
    fun sendCode(params: ArrayMap<String, Any>, listener: BaseNetListener<Boolean>) =
        ApiClient.instance.apiService.checkUserCode(params).deliverTo(listener)

    fun login(params: ArrayMap<String, Any>, listener: BaseNetListener<UserEntity>) =
        ApiClient.instance.apiService.login(params).deliverTo(listener)
}

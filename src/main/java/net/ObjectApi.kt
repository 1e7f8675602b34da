/*
 * Submits feedback: post sends the params map to submitFeedback, and an ObjectObserver forwards
 * the untyped response data, errors and completion to the BaseNetListener.
 */
package net

import androidx.collection.ArrayMap
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BaseObserver
import com.qb.track.utils.RxSchedulers
import helper.RxHelper
import app.network.ApiClient
import app.network.RepoEntity

class ObjectApi {

    fun post(params: ArrayMap<String, Any>, listener: BaseNetListener<Any>) {
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.submitFeedback(params))
            .subscribe(ObjectObserver(listener))
    }

    class ObjectObserver(private val listener: BaseNetListener<Any>) : BaseObserver<RepoEntity<Any>>() {

        override fun onNext(response: RepoEntity<Any>) {
            listener.onSuccess(response.data)
        }

        /**
         * BaseObserver's handling runs before the listener hears of the failure, and the listener
         * gets no error details.
         */
        override fun onError(error: Throwable) {
            super.onError(error)
            listener.onError()
        }

        override fun onComplete() {
            listener.onComplete()
        }
    }
}

/*
 * Wraps two message endpoints: fetchMessages loads a page of relationship messages through
 * ReportObserver, and handleToastMessage posts params to handleToastMessage through VoidObserver.
 * Both observers work the same way: they hand response.data to onSuccess, run BaseObserver's
 * onError before the listener's argument-less onError, and pass completion through.
 */
package net

import androidx.collection.ArrayMap
import app.entity2.MessageEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BaseObserver
import com.qb.track.utils.RxSchedulers
import helper.RxHelper
import app.network.ApiClient
import app.network.PageEntity
import app.network.RepoEntity

class ReportApi {

    /**
     * The params map is forwarded to listRelationshipMessages unchanged.
     */
    fun fetchMessages(params: ArrayMap<String, Any>, listener: BaseNetListener<PageEntity<MessageEntity>>) {
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.listRelationshipMessages(params))
            .subscribe(ReportObserver(listener))
    }

    /**
     * Like fetchMessages, this passes params on untouched, and the listener receives whatever
     * untyped data the reply carries.
     */
    fun handleToastMessage(params: ArrayMap<String, Any>, listener: BaseNetListener<Any>) {
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.handleToastMessage(params))
            .subscribe(VoidObserver(listener))
    }

    /**
     * Delivers the whole PageEntity, not just its list, unlike UserApi.PageObserver.
     */
    class ReportObserver(private val listener: BaseNetListener<PageEntity<MessageEntity>>) : BaseObserver<RepoEntity<PageEntity<MessageEntity>>>() {

        override fun onNext(response: RepoEntity<PageEntity<MessageEntity>>) {
            listener.onSuccess(response.data)
        }

        override fun onError(error: Throwable) {
            super.onError(error)
            listener.onError()
        }

        override fun onComplete() {
            listener.onComplete()
        }
    }

    /**
     * Has the same callbacks as ReportObserver but is untyped, and response.data still reaches
     * onSuccess.
     */
    class VoidObserver(private val listener: BaseNetListener<Any>) : BaseObserver<RepoEntity<Any>>() {

        override fun onNext(response: RepoEntity<Any>) {
            listener.onSuccess(response.data)
        }

        override fun onError(error: Throwable) {
            super.onError(error)
            listener.onError()
        }

        override fun onComplete() {
            listener.onComplete()
        }
    }
}

/*
 * Loads the question list: fetchList starts listQuestions through RxHelper.compose with
 * RxSchedulers and subscribes a ListObserver, which turns the stream's callbacks into
 * BaseNetListener calls and passes only the response data on success.
 */
package net

import app.entity2.QuestionEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BaseObserver
import com.qb.track.utils.RxSchedulers
import helper.RxHelper
import app.network.ApiClient
import app.network.RepoEntity

class ListApi {
    fun fetchList(listener: BaseNetListener<ArrayList<QuestionEntity>>) {
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.listQuestions())
            .subscribe(ListObserver(listener))
    }

    class ListObserver(private val listener: BaseNetListener<ArrayList<QuestionEntity>>) : BaseObserver<RepoEntity<ArrayList<QuestionEntity>>>() {

        override fun onNext(response: RepoEntity<ArrayList<QuestionEntity>>) {
            listener.onSuccess(response.data)
        }

        /**
         * BaseObserver's own error handling runs first; the listener then gets onError without the
         * Throwable.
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

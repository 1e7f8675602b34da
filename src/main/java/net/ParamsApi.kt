/*
 * Sends a relationship application: post passes the caller's params to applyRelationship, and
 * ParamsObserver maps the reply onto the BaseNetListener for AddFriendRepoEntity results.
 */
package net

import androidx.collection.ArrayMap
import app.entity2.AddFriendRepoEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BaseObserver
import com.qb.track.utils.RxSchedulers
import helper.RxHelper
import app.network.ApiClient
import app.network.RepoEntity

class ParamsApi {

    fun post(params: ArrayMap<String, Any>, listener: BaseNetListener<AddFriendRepoEntity>) {
        // Sends params to applyRelationship unchanged; ParamsObserver passes only the response data on to
        // the listener.
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.applyRelationship(params))
            .subscribe(ParamsObserver(listener))
    }

    /**
     * Each RepoEntity arriving in onNext yields one onSuccess with its data; onComplete follows
     * only when the stream finishes without error.
     */
    class ParamsObserver(private val listener: BaseNetListener<AddFriendRepoEntity>) : BaseObserver<RepoEntity<AddFriendRepoEntity>>() {

        override fun onNext(response: RepoEntity<AddFriendRepoEntity>) {
            listener.onSuccess(response.data)
        }

        /**
         * On the error path the super call comes first, then listener.onError with no Throwable.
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

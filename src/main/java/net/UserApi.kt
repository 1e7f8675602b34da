/*
 * Runs friend and upgrade requests: fetchPage asks listFriends for one page, and PageObserver
 * unwraps its list for the listener. submitRemark, deleteFriend and updateRelation each send a
 * small map with the friend id and, on success, call fetchPage(1, 20) with the same listener, so
 * it receives the refreshed first page. On failure that listener gets only onError.
 * fetchUpgradeInfo stands apart from this reload path.
 */
package net

import androidx.collection.ArrayMap
import app.entity2.UpgradeEntity
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.base.BaseObserver
import com.qb.track.utils.RxSchedulers
import app.entity.FriendEntity
import helper.RxHelper
import app.network.ApiClient
import app.network.PageEntity
import app.network.RepoEntity

class UserApi {

    /**
     * Calls getAppUpgradeInfo and hands the whole RepoEntity, not just its data, to the listener.
     */
    fun fetchUpgradeInfo(listener: BaseNetListener<RepoEntity<UpgradeEntity>>) {
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.getAppUpgradeInfo())
            .subscribe(UpgradeObserver(listener))
    }

    /**
     * Builds a map with id and remark and sends it to updateRelationship, the same endpoint
     * updateRelation uses with a relationshipStatus key instead. For id 7 and remark "A", the map
     * holds id=7 and remark=A.
     */
    fun submitRemark(id: Int, remark: String, listener: BaseNetListener<ArrayList<FriendEntity>>) {
        val map = ArrayMap<String, Any>()
        map.put("id", id)
        map.put("remark", remark)
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.updateRelationship(map))
            .subscribe(object : BaseObserver<RepoEntity<Any>>() {

                // The mutation's response body is ignored; success only triggers a reload of page
                // 1 with size 20, whose PageObserver delivers to this listener.
                override fun onNext(response: RepoEntity<Any>) {
                    fetchPage(1, 20, listener)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    listener.onError()
                }

                // Left empty so that the listener's onComplete comes once, from the reload's
                // PageObserver.
                override fun onComplete() {
                }
            })
    }

    /**
     * Sends the id to removeRelationship, then on success reloads page 1 with size 20 into the same
     * listener.
     */
    fun deleteFriend(id: Int, listener: BaseNetListener<ArrayList<FriendEntity>>) {
        val map = ArrayMap<String, Any>()
        map.put("id", id)
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.removeRelationship(map))
            .subscribe(object : BaseObserver<RepoEntity<Any>>() {

                override fun onNext(response: RepoEntity<Any>) {
                    fetchPage(1, 20, listener)
                }

                // A failed removal skips the reload entirely.
                override fun onError(error: Throwable) {
                    super.onError(error)
                    listener.onError()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Sends id and relationshipStatus to updateRelationship; the status value goes through as
     * given, and any success reloads page 1 with size 20.
     */
    fun updateRelation(id: Int, relationshipStatus: Int, listener: BaseNetListener<ArrayList<FriendEntity>>) {
        val map = ArrayMap<String, Any>()
        map.put("id", id)
        map.put("relationshipStatus", relationshipStatus)
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.updateRelationship(map))
            .subscribe(object : BaseObserver<RepoEntity<Any>>() {

                override fun onNext(response: RepoEntity<Any>) {
                    fetchPage(1, 20, listener)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    listener.onError()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * For example, fetchPage(2, 20, l) sends page=2 and size=20 to listFriends, and PageObserver
     * then passes only the page's list to l.
     */
    fun fetchPage(page: Int, size: Int, listener: BaseNetListener<ArrayList<FriendEntity>>) {
        val map = ArrayMap<String, Any>()
        map.put("page", page)
        map.put("size", size)
        RxHelper.compose(RxSchedulers, ApiClient.instance.apiService.listFriends(map))
            .subscribe(PageObserver(listener))
    }

    class UpgradeObserver(private val listener: BaseNetListener<RepoEntity<UpgradeEntity>>) : BaseObserver<RepoEntity<UpgradeEntity>>() {

        override fun onNext(response: RepoEntity<UpgradeEntity>) {
            listener.onSuccess(response)
        }

        override fun onError(error: Throwable) {
            super.onError(error)
            listener.onError()
        }

        /**
         * Empty, so fetchUpgradeInfo listeners never receive onComplete.
         */
        override fun onComplete() {
        }
    }

    class PageObserver(private val listener: BaseNetListener<ArrayList<FriendEntity>>) : BaseObserver<RepoEntity<PageEntity<FriendEntity>>>() {

        override fun onNext(response: RepoEntity<PageEntity<FriendEntity>>) {
            // If data is null, the safe call yields null, so onSuccess receives null rather than
            // an empty list.
            listener.onSuccess(response.data?.list)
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

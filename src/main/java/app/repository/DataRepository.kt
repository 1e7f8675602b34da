/*
 * Wraps five home-tab requests. Each method builds the call on ApiClient's service with the
 * caller's parameters and hands it to deliverTo, which reports to the given listener. Nothing is
 * kept between calls, and each method returns Unit, as deliverTo does.
 */
package app.repository

import androidx.collection.ArrayMap
import app.entity.FriendEntity
import app.entity.SidEntity
import app.entity2.MessageEntity
import app.network.ApiClient
import app.network.PageEntity
import com.qb.track.module.base.BaseNetListener

/** The home tab's requests: friends, the track service id, the message ticker, request answers, the own fix. */
class DataRepository {
    /**
     * params is passed through unchanged; the caller fills in whatever keys the request needs.
     */
    fun fetchFriendList(params: ArrayMap<String, Any>, listener: BaseNetListener<PageEntity<FriendEntity>>) =
        ApiClient.instance.apiService.listFriends(params).deliverTo(listener)

    fun fetchSid(params: ArrayMap<String, Any>, listener: BaseNetListener<SidEntity>) =
        ApiClient.instance.apiService.getUserSid(params).deliverTo(listener)

    fun fetchToastMessages(listener: BaseNetListener<ArrayList<MessageEntity>>) =
        ApiClient.instance.apiService.listToastMessages().deliverTo(listener)

    /**
     * This answer and the location update both report untyped data through BaseNetListener<Any>.
     */
    fun answerFriendRequest(params: ArrayMap<String, Any>, listener: BaseNetListener<Any>) =
        ApiClient.instance.apiService.handleRelationshipApply(params).deliverTo(listener)

    fun updateLocation(params: ArrayMap<String, Any>, listener: BaseNetListener<Any>) =
        ApiClient.instance.apiService.updateUserLocation(params).deliverTo(listener)
}

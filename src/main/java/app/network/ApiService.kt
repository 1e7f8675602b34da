/*
 * Declares the app's HTTP endpoints for Retrofit, with paths resolved against the base URL set in
 * ApiClient. Each call returns a cold Observable whose request is sent when it is subscribed. POST
 * params maps go out as JSON bodies through the Gson converter, and every reply is typed as a
 * RepoEntity envelope, with paged lists inside a PageEntity.
 */
package app.network

import androidx.collection.ArrayMap
import app.entity.ConfigEntity
import app.entity.FriendEntity
import app.entity.OrderRecordEntity
import app.entity.OrderReqEntity
import app.entity.PayEntity
import app.entity.RepoProductEntity
import app.entity.SidEntity
import app.entity2.AddFriendRepoEntity
import app.entity2.MessageEntity
import app.entity2.QuestionEntity
import app.entity2.UpgradeEntity
import com.qb.track.module.home.model.bean.UserEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Api服务接口
 */
interface ApiService {
    /**
     * This is a GET with no parameters, and the ConfigEntity arrives as the envelope's data.
     */
    @GET("config/loadAppConfig")
    fun loadAppConfig(): Observable<RepoEntity<ConfigEntity>>

    @POST("user/sid")
    fun getUserSid(@Body params: ArrayMap<String, Any>):  Observable<RepoEntity<SidEntity>>

    @POST("user/geeTestLogin")
    fun geeTestLogin(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<UserEntity>>

    @POST("user/login")
    fun login(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<UserEntity>>

    @POST("user/code")
    fun checkUserCode(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<Boolean>>

    /**
     * Endpoints typed RepoEntity<Any> leave data untyped, so Gson fills it with maps, lists,
     * strings or doubles rather than an entity class.
     */
    @POST("user/location")
    fun updateUserLocation(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<Any>>

    @POST("relationship/status")
    fun getRelationshipStatus(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<Any>>

    @POST("relationship/remove")
    fun removeRelationship(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<Any>>

    @POST("relationship/update")
    fun updateRelationship(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<Any>>

    /**
     * This is a paged list: the reply's data is a PageEntity holding page counters and the
     * MessageEntity items.
     */
    @POST("relationship/message/list")
    fun listRelationshipMessages(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<PageEntity<MessageEntity>>>

    @POST("relationship/apply")
    fun applyRelationship(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<AddFriendRepoEntity>>

    @POST("relationship/apply/handle")
    fun handleRelationshipApply(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<Any>>

    @POST("relationship/friend/list")
    fun listFriends(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<PageEntity<FriendEntity>>>

    @GET("product/list")
    fun listProducts(): Observable<RepoEntity<RepoProductEntity>>

    /**
     * Unlike the map-based calls, the body is the typed OrderReqEntity, serialized by Gson with
     * its field names and with nulls included.
     */
    @POST("order/placeOrder")
    fun placeOrder(@Body orderReqEntity: OrderReqEntity): Observable<RepoEntity<PayEntity>>

    @GET("order/record")
    fun getOrderRecords(): Observable<RepoEntity<ArrayList<OrderRecordEntity>>>

    @GET("member/temporary")
    fun getTemporaryMember(): Observable<RepoEntity<Any>>

    @POST("relationship/message/toast/list")
    fun listToastMessages() : Observable<RepoEntity<ArrayList<MessageEntity>>>

    @POST("relationship/message/toast/handle")
    fun handleToastMessage(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<Any>>

    @GET("user/info")
    fun getUserInfo(): Observable<RepoEntity<UserEntity>>

    @GET("common/appUpgradeInfo")
    fun getAppUpgradeInfo(): Observable<RepoEntity<UpgradeEntity>>

    @GET("config/question/list")
    fun listQuestions(): Observable<RepoEntity<ArrayList<QuestionEntity>>>

    @POST("common/feedback")
    fun submitFeedback(@Body params: ArrayMap<String, Any>): Observable<RepoEntity<Any>>
}

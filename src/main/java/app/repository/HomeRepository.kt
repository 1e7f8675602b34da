/*
 * Wraps the VIP purchase screen's four requests; each goes to ApiClient's service and then through
 * deliverTo to the caller's listener. placeOrder sends an OrderReqEntity instead of a parameter
 * map, and it reports a PayEntity.
 */
package app.repository

import app.entity.OrderRecordEntity
import app.entity.OrderReqEntity
import app.entity.PayEntity
import app.entity.RepoProductEntity
import app.network.ApiClient
import com.qb.track.module.base.BaseNetListener
import com.qb.track.module.home.model.bean.UserEntity

/** The VIP purchase screen's requests. */
class HomeRepository {
    fun fetchOrderRecords(listener: BaseNetListener<ArrayList<OrderRecordEntity>>) =
        ApiClient.instance.apiService.getOrderRecords().deliverTo(listener)

    fun fetchProducts(listener: BaseNetListener<RepoProductEntity>) =
        ApiClient.instance.apiService.listProducts().deliverTo(listener)

    /**
     * Sends the same getUserInfo request that MainPresenter and SplashPresenter send.
     */
    fun fetchUser(listener: BaseNetListener<UserEntity>) =
        ApiClient.instance.apiService.getUserInfo().deliverTo(listener)

    fun placeOrder(params: OrderReqEntity, listener: BaseNetListener<PayEntity>) =
        ApiClient.instance.apiService.placeOrder(params).deliverTo(listener)
}

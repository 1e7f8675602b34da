package testing

import androidx.collection.ArrayMap
import app.entity.OrderReqEntity
import app.entity.Product
import app.network.ApiClient
import com.qb.track.module.home.model.bean.UserEntity
import session.UserSession

/** Users made on the stand-in server through the app's own API calls, for tests that start behind the login. */
object Accounts {
    /** Signs phone in (SMS code, then login) and puts the user in the session. */
    fun loggedIn(phone: String): UserEntity {
        val api = ApiClient.instance.apiService
        api.checkUserCode(ArrayMap<String, Any>().apply { put("phone", phone) }).blockingFirst()
        val params = ArrayMap<String, Any>().apply {
            put("phone", phone); put("code", Host.server.lastCode(phone)); put("qid", ""); put("did", "")
        }
        val user = api.login(params).blockingFirst().data!!
        UserSession.user = user
        return user
    }

    /** A signed-in user who has bought the lifetime membership (the order marked paid on the server). */
    fun vip(phone: String): UserEntity {
        loggedIn(phone)
        val api = ApiClient.instance.apiService
        api.placeOrder(OrderReqEntity(Product("1", 1, "101"), "1")).blockingFirst()
        Host.server.markPaid(Host.server.lastOrderNo(phone))
        val user = api.getUserInfo().blockingFirst().data!!
        UserSession.user = user
        return user
    }
}

package testing

import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import app.entity.OrderReqEntity
import app.entity.Product
import app.network.ApiClient
import com.qb.track.module.home.model.bean.UserEntity
import session.UserSession

/** The session user's state on the API stand-in, through the app's ApiService. */
object Accounts {
    private val api get() = ApiClient.instance.apiService

    /** Signs [phone] up and in (Host.login, Host.signIn); the session then holds that user. */
    fun login(phone: String): UserEntity = Host.login(phone).also { Host.signIn(it) }

    /** The session's user as user/info tells it now; the session then holds it. */
    fun refresh(): UserEntity = api.getUserInfo().blockingFirst().data!!.also { UserSession.user = it }

    /** Claims the free trial for the session's user, so the VIP rule lets them through. */
    fun trial(): UserEntity {
        api.getTemporaryMember().blockingFirst()
        return refresh()
    }

    /** The phones in the session user's friend list (own row first). */
    fun friendPhones(): List<String?> {
        val params = ArrayMap<String, Any>().apply { put("page", 1); put("size", 20) }
        return api.listFriends(params).blockingFirst().data!!.list.map { it.phone }
    }

    /** The session's user agrees to the first friend request sent to them. */
    fun agreeToRequest() {
        val request = api.listRelationshipMessages(params("page" to 1, "size" to 20)).blockingFirst().data!!.list.first { it.type == 4 }
        api.handleRelationshipApply(params("id" to request.id, "status" to 1)).blockingFirst()
    }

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

/** A request body for the app's ApiService from name-value pairs. */
fun params(vararg pairs: Pair<String, Any>) = ArrayMap<String, Any>().apply { pairs.forEach { put(it.first, it.second) } }

/** Lays the list out at a phone's size and gives the row at [position]. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Like Host.settle, but the main looper's clock runs too (animations and delayed posts). */
fun await(seconds: Long = 5, until: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!until() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        Host.idle(50)
    }
}

/** The showing dialog that holds a view with [id] (the loading dialog comes and goes around requests). */
fun dialogWith(id: Int): android.app.Dialog? =
    org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

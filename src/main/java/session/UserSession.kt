package session

import androidx.lifecycle.MutableLiveData
import app.entity.ConfigEntity
import app.entity.FriendEntity
import app.entity2.UpgradeEntity
import com.amap.api.location.AMapLocation
import com.qb.track.module.home.model.bean.UserEntity

/**
 * The process-wide session: the privacy consent, the logged-in user and what the server told the app.
 */
object UserSession {
    /** Set once the privacy policy is agreed (this run or, through the stored flag, an earlier one). */
    var agreedPrivacy = false

    /** The logged-in user, null for a guest. */
    var user: UserEntity? = null

    /** The user's track service id. */
    var sid: Long = 0

    var config: ConfigEntity? = null

    /** The service email from the app config. */
    var serviceContact: String? = null

    /** The config's customer_service_shown flag: "1" opens the chat to every user. */
    var vipFlag: String? = null

    var upgrade: UpgradeEntity? = null

    /** The price of the order just paid, shown by the pay-success dialog and then cleared. */
    var paySuccessPrice = ""

    var lastUpdate: Long = 0

    /** The own row (id -1) first, then the friends. */
    val friends = MutableLiveData<ArrayList<FriendEntity>>()

    /** The last location of this device. */
    var location: AMapLocation? = null

    val phone: String?
        get() = user?.phone

    fun isLoggedIn() = user != null

    fun hasTerminal() = !user?.terminal.isNullOrEmpty()

    /** The VIP rule: a bought membership (any type) that has not expired. */
    val isVip: Boolean
        get() = user?.let { !it.type.isNullOrEmpty() && !it.isExpired } ?: false

    /** The gate in front of every paid feature. */
    fun needsPurchase() = !isVip

    /** Sent as the token header of every request. */
    fun getToken(): String = user?.token ?: ""
}

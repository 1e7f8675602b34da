/*
 * Handles errors from network calls. HTTP and I/O failures are only logged, ApiException goes to
 * business handling by error code, and any other throwable is ignored. Code "110" ends the
 * logged-in session, "10000" is logged, and every other code shows a toast.
 */
package app.net.exception

import android.content.Intent
import app.entity.FriendEntity
import session.UserSession
import com.qb.track.App
import com.qb.track.R
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.home.ui.MainActivity
import com.qb.track.utils.PreferenceHelper
import com.qb.track.utils.TrackLogger
import com.qb.track.utils.UserLocationFactory
import retrofit2.HttpException
import state.FriendsChangedEvent
import ui.showToast
import org.greenrobot.eventbus.EventBus
import java.io.IOException

object ApiErrorHelper {
    fun handle(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                throwable.message?.let {
                    TrackLogger.info(it)
                }
            }

            is IOException -> {
                throwable.message?.let {
                    TrackLogger.info(it)
                }
            }
            is ApiException -> {
                TrackLogger.info("Api接口返回错误")
                handleBusinessError(throwable)
            }
        }
    }

    private fun handleBusinessError(e: ApiException) {
        when (e.errorCode) {
            "110" -> {
                //清除登录用户并回到首页
                if (UserSession.user != null) {
                    // This runs only while a user is logged in, so a repeated 110 does nothing
                    // after the first.
                    UserSession.user = null
                    // Drops the stored token and user entries as well as the in-memory session.
                    PreferenceHelper.remove("USER_TOKEN")
                    PreferenceHelper.remove("USER")
                    val memberList = arrayListOf<FriendEntity>()
                    // The friends list is reset to a single entry built from the last known location.
                    memberList.add(UserLocationFactory.buildMemberInfo(null, UserSession.location))
                    UserSession.friends.value = memberList
                    // The event is posted after the friends value is replaced, so subscribers see
                    // the reset list.
                    EventBus.getDefault().post(FriendsChangedEvent())
                    // Navigates from whichever activity is current; if none is tracked, no
                    // navigation happens.
                    val activity = App.instance.currentActivity?.get() as BaseActivity<*, *, *>?
                    activity?.startActivity(Intent(activity, MainActivity::class.java))
                }
            }

            "10000" -> {
                TrackLogger.info("Api接口返回数据为空")
            }

            else -> {
                showToast(resolveErrorMessage(e))
            }
        }
    }

    private fun resolveErrorMessage(e: ApiException): String {
        // Uses the generic network-error string when the server sent no message.
        return e.msg ?: App.instance.getString(R.string.common_network_error)
    }
}

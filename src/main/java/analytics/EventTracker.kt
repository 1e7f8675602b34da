/*
 * Reports named analytics events through MobclickAgent with the application context, optionally
 * with one key-value attribute, and logs each sent event to TrackLogger at error level. Both entry
 * points return silently while isEnabled is false.
 */
package analytics

import android.text.TextUtils
import session.UserSession
import com.qb.track.App
import com.qb.track.utils.TrackLogger
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

object EventTracker {

    // Events are only reported when the session flag is set and an analytics key is configured.
    val isEnabled: Boolean
        get() {
            // Evaluated on every read, so a change to the privacy flag applies from the next event
            // on.
            return UserSession.agreedPrivacy &&
                    (!TextUtils.isEmpty("YOUR_UMENG_APP_KEY") || !TextUtils.isEmpty("YOUR_UMENG_APP_KEY"))
        }

    fun trackEvent(eventName: String) {
        if (!isEnabled) {
            return
        }
        MobclickAgent.onEvent(App.getContext(), eventName)
        TrackLogger.error("um eventId：$eventName")
    }

    fun trackEventWithValue(eventName: String, key: String, value: String) {
        if (!isEnabled) {
            return
        }
        // A fresh single-entry map is built for each call.
        val map = HashMap<String, String>()
        map[key] = value
        MobclickAgent.onEvent(App.getContext(), eventName, map)
        TrackLogger.error("um eventId：$eventName key:$key value: $value")
    }
}

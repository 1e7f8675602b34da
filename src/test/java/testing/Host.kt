package testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import apiserver.ApiServer
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.qb.track.module.home.model.bean.UserEntity
import com.qb.track.utils.NetworkUtils
import com.qb.track.utils.PreferenceHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import session.UserSession
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the host gives the app here: the stand-in API server on this machine (ApiClient is pointed at it through
 * the track.api.url setting before its first use) and a network that reports internet access.
 */
object Host {
    val server: ApiServer by lazy {
        ApiServer.start(0).also { System.setProperty("track.api.url", it.baseUrl()) }
    }

    /** Starts the server (once), reports the network as online and gives the test a fresh event bus; call first. */
    fun online(): ApiServer = server.also {
        network(true)
        // screens of earlier tests are never destroyed: a fresh default bus keeps them from hearing this test's events
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Sets whether the network reports internet access, on this test's connectivity service and on the one that
     * NetworkUtils took on its first use (an object's value outlives a test).
     */
    fun network(internet: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val current = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val cached = runCatching {
            NetworkUtils::class.java.getDeclaredField("connectivityManager").apply { isAccessible = true }
                .get(NetworkUtils) as ConnectivityManager
        }.getOrNull()
        listOfNotNull(current, cached).forEach { shadowOf(it).setNetworkCapabilities(it.activeNetwork, caps) }
    }

    /** Signs a phone up and in on the stand-in server, as the login screen does, and returns the user it answers. */
    fun login(phone: String): UserEntity {
        call("user/code", """{"phone":"$phone"}""")
        val data = call("user/login", """{"phone":"$phone","code":"${server.lastCode(phone)}","qid":"","did":""}""")
        return Gson().fromJson(data, UserEntity::class.java)
    }

    /** Makes the user the app's logged-in user, stored as the login screen stores it. */
    fun signIn(user: UserEntity) {
        UserSession.user = user
        UserSession.sid = user.sid
        PreferenceHelper.putParcelable("USER", user)
    }

    /** One request to the stand-in server (a GET when there is no [json] body); returns the answer's data. */
    fun call(path: String, json: String?, token: String = ""): JsonElement {
        val request = Request.Builder().url(server.baseUrl() + path).header("token", token)
            .apply { json?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val answer = JsonParser.parseString(body).asJsonObject
        check(answer["code"].asString == "1") { "$path: $body" }
        return answer["data"]
    }

    /** Lets requests answer and time pass: runs the main looper, its clock along with real time, until [until] or [seconds]. */
    fun settle(seconds: Long = 3, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000
        do {
            Thread.sleep(20)
            idle(20)
        } while (!until() && System.currentTimeMillis() < end)
    }

    fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
}

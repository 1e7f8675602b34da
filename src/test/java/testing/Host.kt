package testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import apiserver.ApiServer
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

    /** Starts the server (once) and reports the network as online; call before the app's first request. */
    fun online(): ApiServer {
        val s = server
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        return s
    }

    /** Lets requests answer: runs the main looper until the io threads have delivered, at most [seconds]. */
    fun settle(seconds: Long = 3, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000
        do {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        } while (!until() && System.currentTimeMillis() < end)
    }

    fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
}

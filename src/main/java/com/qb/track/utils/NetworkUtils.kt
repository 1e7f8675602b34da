/*
 * Reports connectivity from the active network's capabilities, read through one
 * ConnectivityManager obtained from the application context.
 */
package com.qb.track.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.qb.track.App

object NetworkUtils {

    /**
     * Created when NetworkUtils is first touched, so App.getContext() must already work by then.
     */
    private val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val context: Context
        get() = App.getContext()


    val isWifiConnected: Boolean
        get() {
            // A missing active network or missing capabilities reads as false.
            val network: Network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

    //判断手机网络是否可用
    val isInternetAvailable: Boolean
        get() {
            val network: Network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // This checks the declared internet capability, not whether the connection was
            // validated.
            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}

/*
 * Reports whether the device has any connected network, using the system connectivity service from
 * the application instance. If the service cannot be obtained, the device is treated as not
 * connected.
 */
package com.pellezo.wadelete.recover.adutils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.pellezo.wadelete.recover.apputils.MyApplication

object ConnectionChecker {

    /**
     * Looked up again on every read; it is never cached, and it is null if the instance is missing
     * or the lookup fails.
     */
    private val connectivityManager: ConnectivityManager?
        get() {
            var connectivityManager: ConnectivityManager? = null
            try {
                // instance!! or the cast may throw; the catch turns that into null.
                connectivityManager =
                    MyApplication.instance!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return connectivityManager
        }

    /**
     * Returns false as soon as any listed network is CONNECTED; for example, Wi-Fi DISCONNECTED
     * and mobile CONNECTED gives false. It returns true when no manager is available or no entry
     * is connected.
     */
    val isNotConnectedToInternet: Boolean
        get() {
            val connectivity = connectivityManager

            if (connectivity != null) {
                val info = connectivity.allNetworkInfo
                for (anInfo in info)
                    if (anInfo.state == NetworkInfo.State.CONNECTED) {
                        return false
                    }

            }
            return true
        }
}

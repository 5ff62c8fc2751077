/*
 * Reports internet connectivity to one listener as CONNECTED or NOT_CONNECTED, on the main thread
 * and only when the state changes. registerListener registers a default-network callback, resets
 * the last reported state and posts the current status. Later callback events are posted the same
 * way, and dispatchStatusChange compares each one with lastReportedState before calling the
 * listener. unregisterListener clears the listener and removes the callback.
 */
package com.sinch.chat.sdk.ui.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.sinch.chat.sdk.SinchSDKLogs

internal class InternetConnectionManager(
    context: Context,
) {
    interface Listener {
        fun onInternetStatusChanged(status: ConnectionStatus)
    }

    enum class ConnectionStatus {
        CONNECTED, NOT_CONNECTED, UNKNOWN
    }

    private var listener: Listener? = null
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * UNKNOWN is never reported; it only makes the next CONNECTED or NOT_CONNECTED pass the change
     * check.
     */
    private var lastReportedState = ConnectionStatus.UNKNOWN
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyStatusChange(true)
        }

        override fun onLost(network: Network) {
            notifyStatusChange(false)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            // A default network without internet capability reports NOT_CONNECTED, just as onLost
            // does.
            notifyStatusChange(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val error = "isNetworkAvailable"
        return try {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only cellular or Wi-Fi transports with internet capability count; for example, an
            // Ethernet network with internet yields false here, even if the callback later reports
            // it connected.
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    true
                } else
                    false
            } else {
                false
            }
        } catch (e: Exception) {
            // Any exception is logged when SDK logs are enabled and treated as not connected.
            if (SinchSDKLogs.ENABLED) Log.e(error, e.toString())
            false
        }
    }

    private fun notifyStatusChange(connected: Boolean) {
        // Posting moves every dispatch and state update onto the main thread, since network
        // callbacks arrive on a different thread.
        mainThreadHandler.post DispatchStatusChange@{ dispatchStatusChange(connected, this) }
    }

    private fun registerNetworkRequest() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun registerListener(listener: Listener) {
        registerNetworkRequest()
        this.listener = listener
        // Resetting makes the first posted status reach the new listener even if it equals the
        // last state reported before.
        lastReportedState = ConnectionStatus.UNKNOWN
        notifyStatusChange(isNetworkAvailable())
    }

    fun unregisterListener() {
        // Dispatches already posted still run, but they find a null listener and only update
        // lastReportedState.
        listener = null
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        @JvmStatic
        private fun dispatchStatusChange(
            connected: Boolean,
            internetConnectionManager: InternetConnectionManager
        ) {
            val stateToReport =
                if (connected) ConnectionStatus.CONNECTED else ConnectionStatus.NOT_CONNECTED
            // Example: CONNECTED, then onCapabilitiesChanged with internet again yields CONNECTED,
            // which equals lastReportedState and is dropped.
            if (stateToReport != internetConnectionManager.lastReportedState) {
                internetConnectionManager.listener?.onInternetStatusChanged(stateToReport)
                internetConnectionManager.lastReportedState = stateToReport
            }
        }
    }
}

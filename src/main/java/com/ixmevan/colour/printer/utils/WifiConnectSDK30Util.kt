/*
 * Joins a Wi-Fi network by SSID and passphrase and reports outcomes as integer codes through
 * optional callbacks. On Android 10 and newer it registers a network suggestion and also issues a
 * NetworkRequest built from a WifiNetworkSpecifier. Because of that, successFun can fire twice:
 * first with WIFI_SUGGESTION_SUCCESS and later with WIFI_CONNECT_SUCCESS. Older releases add a
 * WifiConfiguration and switch the device to it.
 */
package com.ixmevan.colour.printer.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build

@Suppress("Deprecation")
object WifiConnectSDK30Util {
    /**
     * Result codes passed to the callbacks: positive values go to successFun and negative values
     * go to failFun.
     */
    const val WIFI_SUGGESTION_SUCCESS = 1
    const val WIFI_CONNECT_SUCCESS = 200
    const val WIFI_SUGGESTION_FAIL = -1
    const val WIFI_CONNECTIVITY_FAIL = -2
    const val WIFI_CONNECT_FAIL = -3

    @SuppressLint("NewApi")
    @JvmStatic
    fun connectWifi(
        context: Context,
        ssid: String,
        password: String,
        security: String = "wpa2",
        failFun: ((Int) -> Unit)? = null,
        successFun: ((Int) -> Unit)? = null,
    ) {
        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val mConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }
        // The suggestion and the specifier get the same SSID and passphrase. A security value
        // other than wpa2 or wpa3 sets no passphrase, so both builders then describe an open
        // network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val suggestionBuilder =
                WifiNetworkSuggestion.Builder().setSsid(ssid).also { builder ->
                    when (security) {
                        "wpa2" -> builder.setWpa2Passphrase(password)
                        "wpa3" -> builder.setWpa3Passphrase(password)
                    }
                }
            val suggestion = suggestionBuilder.build()
            val suggestionsList = ArrayList<WifiNetworkSuggestion>()
            suggestionsList.add(suggestion)
            // This status only says whether the system accepted the suggestion, not whether the
            // device joined it; the connect outcome comes from the callback below.
            val status = wifiManager.addNetworkSuggestions(suggestionsList)
            if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                successFun?.invoke(WIFI_SUGGESTION_SUCCESS)
            } else {
                failFun?.invoke(WIFI_SUGGESTION_FAIL)
            }
            val networkSpecifier =
                WifiNetworkSpecifier.Builder().setSsid(ssid).also { builder ->
                    when (security) {
                        "wpa2" -> builder.setWpa2Passphrase(password)
                        "wpa3" -> builder.setWpa3Passphrase(password)
                    }
                }.build()
            // Removing NET_CAPABILITY_INTERNET lets the request be satisfied by a network that
            // offers no internet access.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(networkSpecifier)
                .build()
            val cb: ConnectivityManager.NetworkCallback =
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        successFun?.invoke(WIFI_CONNECT_SUCCESS)
                    }

                    override fun onUnavailable() {
                        super.onUnavailable()
                        failFun?.invoke(WIFI_CONNECTIVITY_FAIL)
                    }
                }
            mConnectivityManager.requestNetwork(request, cb)
        } else {
            runCatching {
                val conf = WifiConfiguration()
                // The legacy configuration expects quoted strings: for example, ssid abc becomes
                // abc wrapped in double quotes, and the passphrase is wrapped the same way.
                conf.SSID = String.format("\"%s\"", ssid)
                conf.preSharedKey = String.format("\"%s\"", password)
                val networkId = wifiManager.addNetwork(conf)
                // Disconnect, enable with attemptConnect true, and reconnect run in this order so
                // the device leaves its current network and moves to networkId.
                wifiManager.disconnect()
                wifiManager.enableNetwork(networkId, true)
                wifiManager.reconnect()
            }.onFailure {
                failFun?.invoke(WIFI_CONNECT_FAIL)
            }
        }
    }

    /**
     * Overload for callers that want wpa2 security and no callbacks.
     */
    @JvmStatic
    fun connectWifi(context: Context, ssid: String, password: String) {
        connectWifi(context, ssid, password, "wpa2", null, null)
    }

    @JvmStatic
    fun connectWifi(
        context: Context,
        ssid: String,
        password: String,
        failFun: ((Int) -> Unit)?,
        successFun: ((Int) -> Unit)?,
    ) {
        connectWifi(context, ssid, password, "wpa2", failFun, successFun)
    }
}

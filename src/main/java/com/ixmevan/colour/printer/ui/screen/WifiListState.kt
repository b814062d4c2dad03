package com.ixmevan.colour.printer.ui.screen

import com.ixmevan.colour.printer.bean.WifiInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the Wi-Fi list and the refreshing flag as flows; refresh() requests a new list.
 */
interface WifiListState {
    val wifiList: StateFlow<List<WifiInfo>>

    val isRefreshing: StateFlow<Boolean>

    fun refresh()
}

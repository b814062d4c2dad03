/*
 * Holds the Wi-Fi list screen state, filling it from the platform scanner and falling back to the
 * camera's list when a scan yields nothing. startWifiScan and refresh collect scan results, and an
 * empty result calls tryCameraFallback. That method sets usingCameraFallback only while the camera
 * long connection is up. The collectors started in init copy camera data into the shared flows
 * only while that flag is set, and each startWifiScan clears it.
 */
package com.ixmevan.colour.printer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.WifiInfo
import com.ixmevan.colour.printer.platform.WifiScanner
import com.ixmevan.colour.printer.platform.getWifiScanner
import com.ixmevan.colour.printer.ui.screen.AndroidCameraWifiListState
import com.ixmevan.colour.printer.ui.screen.WifiListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * WiFi 列表页 ViewModel
 * 管理 WiFi 扫描结果，支持下拉刷新
 *
 * 当平台 WifiScanner 未返回结果时，
 * 自动回退到相机获取 WiFi 列表。
 */
class WifiListViewModel : ViewModel(), WifiListState {
    /**
     * Null when no platform scanner exists. In that case refresh goes straight to the camera,
     * while startWifiScan only reports Wi-Fi as disabled.
     */
    private val wifiScanner: WifiScanner? = getWifiScanner()

    /** 相机 WiFi 列表状态 */
    private val cameraWifiListState = AndroidCameraWifiListState()

    /** 内部 WiFi 列表 */
    private val _wifiList = MutableStateFlow<List<WifiInfo>>(emptyList())

    /** WiFi 列表数据流 */
    override val wifiList: StateFlow<List<WifiInfo>> = _wifiList.asStateFlow()

    /** 内部刷新状态 */
    private val _isRefreshing = MutableStateFlow(false)

    /** 刷新状态：true 表示正在刷新 */
    override val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /** WiFi 是否已开启 */
    private val _isWifiEnabled = MutableStateFlow(false)

    /** 系统 WiFi 是否已开启状态 */
    val isWifiEnabled: StateFlow<Boolean> = _isWifiEnabled.asStateFlow()

    /** 标记当前是否已回退到相机获取 WiFi 列表 */
    private var usingCameraFallback = false

    /**
     * The camera observers start before the first scan, so a fallback triggered by an early empty
     * result is already being watched.
     */
    init {
        cameraWifiListState.register()
        observeCameraWifiList()
        startWifiScan()
    }

    /** 监听相机 WiFi 列表更新 */
    private fun observeCameraWifiList() {
        viewModelScope.launch {
            cameraWifiListState.wifiList.collect { cameraList ->
                if (usingCameraFallback) {
                    _wifiList.value = cameraList
                    // Refresh stays on while the camera is still refreshing and has sent an empty
                    // list. Any non-empty list, or an empty one after the camera has stopped, ends
                    // it.
                    if (cameraList.isNotEmpty() || !cameraWifiListState.isRefreshing.value) {
                        _isRefreshing.value = false
                    }
                }
            }
        }
        viewModelScope.launch {
            cameraWifiListState.isRefreshing.collect { cameraRefreshing ->
                if (usingCameraFallback && !cameraRefreshing) {
                    _isRefreshing.value = false
                }
            }
        }
    }

    /**
     * Balances the register call made in init.
     */
    override fun onCleared() {
        cameraWifiListState.unregister()
    }

    override fun refresh() {
        _isRefreshing.value = true
        // Once on the camera fallback, refresh keeps using the camera and skips the platform
        // scanner.
        if (usingCameraFallback) {
            cameraWifiListState.refresh()
            return
        }
        if (wifiScanner == null) {
            tryCameraFallback()
            return
        }
        wifiScanner?.startScan()
        viewModelScope.launch {
            wifiScanner?.scanWifi()?.collect { wifiInfoList ->
                if (wifiInfoList.isNotEmpty()) {
                    _wifiList.value = wifiInfoList
                    _isRefreshing.value = false
                } else {
                    tryCameraFallback()
                }
            }
        }
    }

    /**
     * 获取 Wi-Fi 列表。
     * 若平台扫描器返回有效结果则直接使用；
     * 否则回退到相机获取 Wi-Fi 列表。
     */
    fun startWifiScan() {
        // Clearing the flag hands the list back to platform results, so camera updates stop
        // overwriting _wifiList until another fallback.
        usingCameraFallback = false
        viewModelScope.launch {
            _isWifiEnabled.value = wifiScanner?.isWifiEnabled() ?: false
            wifiScanner?.startScan()
            wifiScanner?.scanWifi()?.collect { wifiInfoList ->
                if (wifiInfoList.isNotEmpty()) {
                    _wifiList.value = wifiInfoList
                    _isRefreshing.value = false
                } else {
                    tryCameraFallback()
                }
            }
        }
    }

    /** 尝试回退到相机获取 WiFi 列表；相机未建立长连接时清空列表并结束刷新 */
    private fun tryCameraFallback() {
        // For example, an empty scan with no long connection leaves an empty list and no spinner,
        // instead of waiting on the camera.
        if (CameraPrintManager.getInstance().isIsConnectLongServer) {
            usingCameraFallback = true
            cameraWifiListState.refresh()
        } else {
            _wifiList.value = emptyList()
            _isRefreshing.value = false
        }
    }
}

/*
 * Requests the camera's Wi-Fi scan list over the print manager's long connection and publishes the
 * parsed access points through state flows. refresh clears the list, raises the refreshing flag
 * and sends the request. Replies are only handled while register is active: it collects events
 * from ClientHolder.client and passes each JSON string to parseWifiList. Each early exit of
 * refresh and every outcome of parseWifiList lowers the flag, and a ten-second timer lowers it
 * when no reply arrives. All coroutines run on the Main dispatcher, so flow updates happen on the
 * main thread.
 */
package com.ixmevan.colour.printer.ui.screen

import com.ixmevan.colour.printer.base.CameraPrintManager
import com.ixmevan.colour.printer.bean.WifiInfo
import com.ixmevan.colour.printer.bean.WifiListEvent
import com.ixmevan.colour.printer.constants.PubConstants
import com.ixmevan.colour.printer.protocol.PrintProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.ClientHolder

class AndroidCameraWifiListState : WifiListState {

    private val _wifiList = MutableStateFlow<List<WifiInfo>>(emptyList())
    override val wifiList: StateFlow<List<WifiInfo>> = _wifiList

    private val _isRefreshing = MutableStateFlow(false)
    override val isRefreshing: StateFlow<Boolean> = _isRefreshing

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope, so later timers
     * and collectors can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var observeJob: Job? = null

    private var timeoutJob: Job? = null

    /** 解析 Wi-Fi 列表的 JSON 字符串 */
    fun parseWifiList(dataStr: String) {
        try {
            val reply = json.parseToJsonElement(dataStr).jsonObject
            // A reply without an aps array ends the refresh and leaves the current list unchanged.
            val apsElement = reply["aps"]?.jsonArray ?: run {
                _isRefreshing.value = false
                return
            }

            val list = apsElement.mapNotNull { item ->
                val info = item.jsonObject
                val ssid = info["ssid"]?.jsonPrimitive?.content.orEmpty()
                // Entries whose ssid is missing or empty are dropped, so three items with one
                // lacking ssid yield a two-item list.
                if (ssid.isEmpty()) return@mapNotNull null
                // A level that is absent or not an integer becomes 0.
                WifiInfo(
                    ssid = ssid,
                    bssid = info["bssid"]?.jsonPrimitive?.content.orEmpty(),
                    capabilities = info["capabilities"]?.jsonPrimitive?.content.orEmpty(),
                    level = info["level"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0
                )
            }

            _wifiList.value = list
            _isRefreshing.value = false

        } catch (e: Exception) {
            // Any parse error lands here, and the list keeps its previous value.
            _isRefreshing.value = false
        }
    }

    /** 发送刷新请求 */
    override fun refresh() {
        _isRefreshing.value = true
        // Cancels the previous timer so an older timeout cannot lower the flag raised by this
        // refresh.
        timeoutJob?.cancel()
        // Cleared before the checks, so a refresh that fails early still shows an empty list.
        _wifiList.value = emptyList()
        val token =
            CameraPrintManager.getInstance().tokenByte
        if (token == null || token.isEmpty()) {
            _isRefreshing.value = false
            return
        }
        if (!CameraPrintManager.getInstance().isIsConnectLongServer) {
            _isRefreshing.value = false
            return
        }
        val sendBytes =
            PrintProtocol(token, PubConstants.isOpenCityHash).buildWifiListRequest()
        val isSendSuccess =
            CameraPrintManager.getInstance().backSendMessage(sendBytes)
        if (!isSendSuccess) {
            _isRefreshing.value = false
            return
        }

        // 兜底：如果 10 秒内没拿到数据 -> 关掉 loading
        timeoutJob = scope.launch(Dispatchers.Main) {
            delay(10_000)
            if (_isRefreshing.value) {
                _isRefreshing.value = false
            }
        }
    }

    /** 注册监听：从 ClientHolder.client 收数据 */
    fun register() {
        // Cancelling first keeps at most one collector alive, so repeated register calls do not
        // parse each reply twice.
        observeJob?.cancel()
        observeJob = scope.launch(Dispatchers.Main) {
            ClientHolder.client.collect { event: WifiListEvent ->
                parseWifiList(event.json)
            }
        }
    }

    /** 反注册监听 */
    fun unregister() {
        observeJob?.cancel()
        observeJob = null
    }
}

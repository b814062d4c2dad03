/*
 * Shows the Wi-Fi networks held by a WifiListState in a pull-to-refresh list and passes the tapped
 * network's ssid to onWifiSelected. The state's wifiList and isRefreshing flows are collected into
 * Compose state, so each new value recomposes the rows and the refresh indicator. A scan starts
 * once when the screen enters composition, and again on each pull gesture. WifiListItem draws one
 * row, falling back to the bssid when the ssid is empty and showing the first bracketed token of
 * capabilities as the security label.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmevan.colour.printer.bean.WifiInfo
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.component.SimpleTopBar
import com.ixmevan.colour.printer.ui.theme.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChooseWifiListScreen(
    state: WifiListState,
    onWifiSelected: (String) -> Unit = {},
    onBack: () -> Unit = {}
) {
    // collectAsState with no initial value is only defined for StateFlow, so wifiList and
    // isRefreshing are StateFlows. Each emission triggers recomposition.
    val wifiList by state.wifiList.collectAsState()
    val isRefreshing by state.isRefreshing.collectAsState()
    val pullToRefreshState = rememberPullToRefreshState()

    // Auto-start WiFi scan when screen is composed.
    LaunchedEffect(Unit) {
        println("[ChooseWifiList] LaunchedEffect: triggering initial refresh")
        // The Unit key makes this run once each time the screen enters composition, not on every
        // recomposition. It runs again only after the screen leaves composition and comes back.
        state.refresh()
    }

    // This log runs on every recomposition, including each change to wifiList or isRefreshing.
    println("[ChooseWifiList] rendering: wifiList.size=${wifiList.size}, isRefreshing=$isRefreshing")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.backgroundGray)
            .statusBarsPadding()
    ) {
        // The back arrow calls onBack.
        SimpleTopBar(
            title = getStringResource(StringResource.ConnectToWifiNetwork),
            onBackClick = onBack
        )

        // The white card sits inside 25dp side and 40dp vertical margins over the gray background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 25.dp, vertical = 40.dp)
                .background(Color.White, RoundedCornerShape(0.dp))
        ) {
            // Hint text at top
            Text(
                text = getStringResource(StringResource.PleaseSelectWifiName),
                color = AppColors.textLightGray,
                fontSize = 14.sp,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp)
            )

            // WiFi list.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { state.refresh() },
                modifier = Modifier.fillMaxSize(),
                state = pullToRefreshState
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // No key is given, so rows are matched by list position across refreshes.
                    items(wifiList) { wifiInfo ->
                        WifiListItem(wifiInfo) { onWifiSelected(wifiInfo.ssid) }
                    }
                }
            }
        }
    }
}

/**
 * The click sends wifiInfo.ssid, not the displayed name. A row shown by its bssid therefore
 * reports an empty ssid.
 */
@Composable
private fun WifiListItem(
    wifiInfo: WifiInfo,
    onClick: () -> Unit
) {
    // WiFi list item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With this 1f spacer, the 8f content row and the trailing 1f spacer, the text takes
            // eight tenths of the width and stays centred.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.weight(8f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // WiFi name
                    val displayName = wifiInfo.ssid.ifEmpty { wifiInfo.bssid }
                    // When both ssid and bssid are empty, the name line is blank.
                    Text(
                        text = displayName,
                        color = AppColors.wifiItemTextGray,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(start = 12.dp, top = 5.dp)
                    )

                    // Security type
                    val security = wifiInfo.capabilities.split("]").firstOrNull()?.replace("[", "") ?: ""
                    // For example, capabilities "[WPA2-PSK-CCMP][ESS]" splits on "]" into
                    // "[WPA2-PSK-CCMP", "[ESS" and "". The first piece has "[" removed and becomes
                    // "WPA2-PSK-CCMP". Empty capabilities yields an empty label.
                    Text(
                        text = security,
                        color = AppColors.wifiItemTextGray,
                        fontSize = 16.sp,
                        modifier = Modifier.padding(start = 12.dp, top = 3.dp, bottom = 10.dp)
                    )
                }
            }
            // This spacer balances the leading one, so the content row is centred.
            Spacer(modifier = Modifier.weight(1f))
        }

        // Bottom separator line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 35.dp, end = 15.dp)
                .height(2.dp)
                .background(AppColors.dividerGray)
        )
    }
}

package com.ixmevan.colour.printer.ui.screen

import androidx.compose.runtime.Composable
import com.ixmevan.colour.printer.bean.DeviceInfo

@Composable
fun DeviceManagerScreen(
    currentItem: Int,
    wifiList: List<DeviceInfo>,
    refreshing: Boolean,
    showProgressDialog: Boolean,
    showDeviceConnectDialog: Boolean,
    dialogState: DeviceManagerDialogState,
    guideState: GuideState,
    onGoAlbum: () -> Unit,
    onRefresh: () -> Unit,
    onDeviceItemClick: (DeviceInfo) -> Unit,
    onDialogConfirm: () -> Unit,
    onDialogCancel: () -> Unit,
    onGuideStep: (Int) -> Unit
) {
}

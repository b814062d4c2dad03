package com.ixmevan.colour.printer.ui.screen

/**
 * 设备管理的弹窗
 */
data class DeviceManagerDialogState(
    val showDialog: Boolean = false,
    val message: String = "",
    val confirmText: String = "",
    val cancelText: String = "",
    val onConfirm: () -> Unit = {},
    val onCancel: () -> Unit = {},
)

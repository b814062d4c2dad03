package com.ixmevan.colour.printer.ui.screen

import androidx.compose.runtime.Composable
import com.ixmevan.colour.printer.platform.PrinterModel

@Composable
fun HomeScreen(
    model: PrinterModel,
    enabled: Boolean,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit = {},
    onFourthAction: () -> Unit,
    onFifthAction: () -> Unit,
    onSixthAction: () -> Unit,
    onPrivacyAction: () -> Unit,
    onFirmwareAction: () -> Unit
) {
}

/*
 * Renders the camera connection page without state of its own. The caller owns every value shown,
 * from the scan results and the refresh flag to the visibility of four overlays, and receives each
 * user action through a callback. The top bar, the model picture with its permission hints, the
 * list header and the pull-to-refresh list are stacked in a Column. The overlays are composed
 * after that Column, each only while its flag is true. None of the private helpers below remembers
 * anything, so recomposing with new arguments is the only way the page changes.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ixmevan.colour.printer.bean.DeviceConnectStatus
import com.ixmevan.colour.printer.bean.DeviceInfo
import com.ixmevan.colour.printer.platform.ImageResource
import com.ixmevan.colour.printer.platform.ImageResources
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource

/**
 * The camera Wi-Fi list: the model picked on the guide page (currentItem 0 D1, 1 D2, 2 X1), the
 * devices found (pull down to rescan), and the progress, connecting, message and guide overlays
 * the caller switches on. A row or its Go button goes to onDeviceItemClick; the back icon goes to
 * onBack.
 */
@Composable
fun DeviceManagerScreen(
    currentItem: Int,
    wifiList: List<DeviceInfo>,
    refreshing: Boolean,
    showProgressDialog: Boolean,
    showDeviceConnectDialog: Boolean,
    dialogState: DeviceManagerDialogState,
    guideState: GuideState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onDeviceItemClick: (DeviceInfo) -> Unit,
    onDialogConfirm: () -> Unit,
    onDialogCancel: () -> Unit,
    onGuideStep: (Int) -> Unit
) {
    // Any value other than 1 or 2, negative or out of range included, falls back to the D1
    // picture.
    val deviceImage = when (currentItem) {
        1 -> ImageResource.DeviceManagerD2
        2 -> ImageResource.DeviceManagerX1
        else -> ImageResource.DeviceManagerD1
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF7F7F7))
            .statusBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) {
            // Padding comes before size and clickable, so only the 40dp icon takes taps, not the
            // 20dp gap at the bar's edge. HomeBack maps to a mipmap, so a painter comes back and
            // the icon is drawn.
            val backPainter = ImageResources.getPainter(ImageResource.HomeBack)
            if (backPainter != null) {
                Image(
                    painter = backPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(40.dp)
                        .align(Alignment.CenterStart)
                        .clickable { onBack() }
                )
            }
            // Both children are aligned inside the same Box, so the title is centred on the whole
            // bar, not on the space beside the back icon.
            Text(
                text = getStringResource(StringResource.DeviceManager),
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFF333333),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A width of half the column and a fixed 140dp height with Fit keep the picture's
            // aspect ratio. The picture shrinks to whichever bound it reaches first.
            val devicePainter = ImageResources.getPainter(deviceImage)
            if (devicePainter != null) {
                Image(
                    painter = devicePainter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .height(140.dp),
                    contentScale = ContentScale.Fit
                )
            }
            Text(
                text = getStringResource(StringResource.ChuzhaoIntelligentPrinter),
                modifier = Modifier.padding(top = 8.dp),
                color = Color(0xFF363636),
                fontSize = 16.sp
            )
            // The permissions the connection needs: files, location and Wi-Fi.
            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each hint has 8dp on both sides, so neighbouring hints sit 16dp apart.
                HintItem(ImageResource.HintFile, StringResource.HintFile)
                HintItem(ImageResource.HintLocation, StringResource.HintLocation)
                HintItem(ImageResource.HintWifi, StringResource.HintWifi)
            }
        }

        Text(
            text = getStringResource(StringResource.DevicesList),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 8.dp),
            color = Color(0xFF999999),
            fontSize = 14.sp
        )
        // Measured last in the Column, so its fillMaxSize takes all the height left below the
        // header, the picture and the hint rows.
        DeviceListSection(
            wifiList = wifiList,
            refreshing = refreshing,
            onRefresh = onRefresh,
            onDeviceItemClick = onDeviceItemClick
        )
    }

    // Only the caller's flags decide which overlays exist. None of them can clear its own flag, so
    // each one stays until the caller resets it.
    if (showProgressDialog) {
        ProgressDialog()
    }
    if (showDeviceConnectDialog) {
        DeviceConnectDialog()
    }
    // The texts come from dialogState. The buttons only report taps and do not reset showDialog.
    if (dialogState.showDialog) {
        MessageDialog(
            dialogState = dialogState,
            onConfirm = onDialogConfirm,
            onCancel = onDialogCancel
        )
    }
    // The overlay passes guideStep back on a tap and never advances it itself.
    if (guideState.showGuide) {
        GuideOverlay(
            guideStep = guideState.guideStep,
            onGuideStep = onGuideStep
        )
    }
}

/**
 * One icon and label pair. The icon is 16dp and is left out when getPainter gives no painter; the
 * label keeps its 4dp start padding either way.
 */
@Composable
private fun HintItem(image: ImageResource, text: StringResource) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val painter = ImageResources.getPainter(image)
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
        Text(
            text = getStringResource(text),
            modifier = Modifier.padding(start = 4.dp),
            color = Color(0xFF8C8C8C),
            fontSize = 12.sp
        )
    }
}

// PullToRefreshBox is an experimental Material3 API.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DeviceListSection(
    wifiList: List<DeviceInfo>,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onDeviceItemClick: (DeviceInfo) -> Unit
) {
    // The indicator follows the caller's refreshing flag. After onRefresh it keeps spinning until
    // the caller sets the flag back to false.
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
    ) {
        // Rows are 10dp apart. No keys are given, so rows are matched by position when wifiList
        // changes.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The status text is resolved here. Only CONNECTED shows Connect; every other status
            // shows Unconnect.
            items(wifiList) { info ->
                DeviceRow(
                    wifiName = info.wifiName,
                    deviceName = info.deviceName,
                    status = getStringResource(
                        if (info.deviceStatus == DeviceConnectStatus.CONNECTED) StringResource.Connect else StringResource.Unconnect
                    ),
                    onClick = { onDeviceItemClick(info) }
                )
            }
        }
    }
}

/**
 * The outer 20dp padding lies outside the white card and outside the click area. The inner 16dp by
 * 12dp padding lies inside both, so the whole card, padding included, responds to taps.
 */
@Composable
private fun DeviceRow(
    wifiName: String,
    deviceName: String,
    status: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the texts the width the Go button leaves, so a long Wi-Fi name is cut
        // with an ellipsis on one line instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = wifiName,
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // An empty deviceName drops the line entirely instead of leaving a blank gap.
            if (deviceName.isNotEmpty()) {
                Text(
                    text = deviceName,
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }
            Text(
                text = status,
                color = Color(0xFF8C8C8C),
                fontSize = 12.sp
            )
        }
        // The go button does what a tap on the row does.
        Button(
            onClick = onClick,
            shape = RoundedCornerShape(18.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF353535))
        ) {
            Text(
                text = getStringResource(StringResource.Go),
                color = Color.White
            )
        }
    }
}

/**
 * A 100dp square is clipped to rounded corners before the white background is drawn, so the fill
 * follows the corners.
 */
@Composable
private fun ProgressDialog() {
    // Nothing dismisses it; it stays while the caller's flag is set.
    Dialog(onDismissRequest = {}) {
        Box(
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = Color(0xFFA5DC86)
            )
        }
    }
}

/**
 * Uses the same spinner colour as ProgressDialog, with a connecting message below it.
 */
@Composable
private fun DeviceConnectDialog() {
    Dialog(onDismissRequest = {}) {
        // Width 200 with 24dp padding inside the card.
        Box(
            modifier = Modifier
                .width(200.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.White)
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                    color = Color(0xFFA5DC86),
                    strokeWidth = 3.dp
                )
                Text(
                    text = getStringResource(StringResource.ConnectingWithCamera),
                    modifier = Modifier.padding(top = 12.dp),
                    color = Color(0xFF333333),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The title is always the DialogTitle string; the message and both button labels come from the
 * state.
 */
@Composable
private fun MessageDialog(
    dialogState: DeviceManagerDialogState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The default dialog properties keep the platform width limit, so fillMaxWidth here spans that
    // limited width and not the whole screen.
    Dialog(onDismissRequest = {}) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = getStringResource(StringResource.DialogTitle),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = dialogState.message,
                color = Color(0xFF333333),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The cancel button shows only when the state names one.
                if (dialogState.cancelText.isNotEmpty()) {
                    Button(
                        onClick = onCancel,
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE9E9E9))
                    ) {
                        Text(text = dialogState.cancelText, color = Color(0xFF666666))
                    }
                    // This 16dp gap exists only when the cancel button is shown.
                    Spacer(modifier = Modifier.width(16.dp))
                }
                // With a cancel button, the two buttons share the row width equally; without one,
                // confirm takes the whole row.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA5DC86))
                ) {
                    // An empty confirmText falls back to the localised Ok string.
                    Text(
                        text = dialogState.confirmText.ifEmpty { getStringResource(StringResource.Ok) },
                        color = Color.White
                    )
                }
            }
        }
    }
}

@Composable
private fun GuideOverlay(
    guideStep: Int,
    onGuideStep: (Int) -> Unit
) {
    // Step 0 points at the device list, step 1 at connecting; each tap hands the step to the
    // caller, which moves on or hides the guide.
    val image = if (guideStep == 0) ImageResource.GuideHelpWifiList else ImageResource.GuideHelpConnect
    // Every step other than 0 shows the connect picture and text, steps beyond 1 included.
    val description = if (guideStep == 0) StringResource.GuideHelpWifiList else StringResource.GuideHelpConnect
    // The scrim is mostly opaque black. clickable covers the full screen, so a tap anywhere
    // reports the current step.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xE5000000))
            .clickable { onGuideStep(guideStep) },
        contentAlignment = Alignment.Center
    ) {
        // The picture carries the step's text as its content description, so screen readers
        // announce the instruction the picture shows.
        val painter = ImageResources.getPainter(image)
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = getStringResource(description),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/*
 * Draws the printer's home page as two stacked halves of equal height inside a BoxWithConstraints,
 * so every size is taken from the available width and height rather than fixed. The model decides
 * the header picture, the name and the resolution text through three private lookup functions,
 * computed at the start of each composition. Each button and link only forwards a tap to one of
 * the caller's lambdas, and no state is kept here. The four buttons go through FunctionButton,
 * which sizes itself from the width passed down and hands clicks to itemClick, declared in
 * PhotoIdScreen.kt in the same package.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmevan.colour.printer.platform.ImageResource
import com.ixmevan.colour.printer.platform.ImageResources
import com.ixmevan.colour.printer.platform.PlatformUtils
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource

/**
 * The home page: the model picture and name on top, four function buttons below, then the privacy
 * and firmware links and the version. enabled is not read.
 */
@Composable
fun HomeScreen(
    model: PrinterModel,
    enabled: Boolean,
    onBackAction: () -> Unit,
    onAlbumAction: () -> Unit,
    onAlbumLongPressAction: () -> Unit = {},
    onBorderAction: () -> Unit,
    onCameraGalleryAction: () -> Unit,
    onPhotoIdAction: () -> Unit,
    onPrivacyAction: () -> Unit,
    onFirmwareAction: () -> Unit
) {
    // Four values are computed before layout; the version line joins the Version label, a
    // separator character and the app's version name from PlatformUtils.
    val cameraModelName = getCameraModelName(model)
    val topImageResource = getTopImageResource(model)
    val dpiText = getDpiText(model)
    val versionText = getStringResource(StringResource.Version) + "\uff1a" + PlatformUtils.getAppVersionName()

    // Gives maxWidth and maxHeight to the content, and every proportional size below is taken from
    // them; the grey background shows wherever the header picture does not cover.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFDDDDDD))
    ) {
        // This is the space this composable was given, not the display, so insets or a parent's
        // padding shrink it.
        val screenHeight = maxHeight
        // The panel and the buttons scale with the width: at 360dp wide a button is 112dp tall,
        // so both rows, the links and the version fit in the bottom half.
        val screenWidth = maxWidth
        // Half of the height (800 gives 400) for the header and for the bottom panel.
        val halfHeight = screenHeight * 0.5f
        // Two children of halfHeight each, so together they take the whole height and nothing
        // scrolls; 800 high gives 400 and 400.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A Box stacks its children in order, so the picture is drawn first, the rounded panel
            // over its bottom edge, then the back button and the titles on top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(halfHeight)
            ) {
                // When no painter comes back the picture is skipped and the grey background shows
                // through.
                val topPainter = ImageResources.getPainter(topImageResource)
                if (topPainter != null) {
                    Image(
                        painter = topPainter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // 0.37 x width - 102: 360 gives 31. Only the two top corners are rounded.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(screenWidth * 0.37f - 102.dp)
                        .background(
                            Color(0xFFF7F7F7),
                            RoundedCornerShape(topStart = 90.dp, topEnd = 90.dp)
                        )
                        .align(Alignment.BottomCenter)
                )
                // Padding comes before size and clickable, so the 40dp icon sits 20dp in and 2dp
                // down, and only the icon itself takes the tap.
                val backPainter = ImageResources.getPainter(ImageResource.HomeBack)
                if (backPainter != null) {
                    Image(
                        painter = backPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 2.dp)
                            .size(40.dp)
                            .clickable { onBackAction() }
                    )
                }
                // The top offset is 6% of the height: 800 gives 48.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = screenHeight * 0.06f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Model name from getCameraModelName, above the resolution text from
                    // getDpiText.
                    Text(
                        text = cameraModelName,
                        color = Color.Black,
                        fontSize = 25.sp
                    )
                    Text(
                        text = dpiText,
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.Black,
                        fontSize = 21.sp
                    )
                }
            }

            // The bottom half uses the same colour as the rounded panel, so the panel reads as the
            // top edge of this half.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(halfHeight)
                    .background(Color(0xFFF7F7F7))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Bottom padding puts 15dp between the two button rows; the second row has
                    // none.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 15.dp)
                    ) {
                        // Only the phone album button has a long press.
                        FunctionButton(
                            iconResource = ImageResource.HomePhone,
                            titleResource = StringResource.PhonePhoto,
                            onClick = onAlbumAction,
                            screenWidth = screenWidth,
                            onLongClick = onAlbumLongPressAction
                        )
                        // With the buttons weighted, each takes half of what the 30dp gap leaves:
                        // 360 wide gives (360 - 30) / 2 = 165dp.
                        Spacer(modifier = Modifier.width(30.dp))
                        FunctionButton(
                            iconResource = ImageResource.HomeBorder,
                            titleResource = StringResource.ImageBorder,
                            onClick = onBorderAction,
                            screenWidth = screenWidth
                        )
                    }
                    // Second row, same layout as the first, with no long press on either button.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        FunctionButton(
                            iconResource = ImageResource.HomeVideo,
                            titleResource = StringResource.CameraGallery,
                            onClick = onCameraGalleryAction,
                            screenWidth = screenWidth
                        )
                        Spacer(modifier = Modifier.width(30.dp))
                        FunctionButton(
                            iconResource = ImageResource.HomeId,
                            titleResource = StringResource.CertificateProduction,
                            onClick = onPhotoIdAction,
                            screenWidth = screenWidth
                        )
                    }
                    // Takes the leftover height, pushing the links and the version to the bottom.
                    Spacer(modifier = Modifier.weight(1f))
                    // The privacy and firmware links, centred with a thin bar between them.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // clickable is applied before padding, so the 10dp on each side is part of
                        // the tap area.
                        Text(
                            text = getStringResource(StringResource.PrivacyPolicyText),
                            modifier = Modifier
                                .clickable { onPrivacyAction() }
                                .padding(horizontal = 10.dp),
                            color = Color(0xFF8C8C8C),
                            fontSize = 16.sp
                        )
                        // A 2dp by 20dp grey bar used as the separator between the links.
                        Box(
                            modifier = Modifier
                                .width(2.dp)
                                .height(20.dp)
                                .background(Color(0xFF8C8C8C))
                        )
                        Text(
                            text = getStringResource(StringResource.FirmwareUpgrade),
                            modifier = Modifier
                                .clickable { onFirmwareAction() }
                                .padding(horizontal = 10.dp),
                            color = Color(0xFF8C8C8C),
                            fontSize = 16.sp
                        )
                    }
                    // Bottom padding is 3.02% of the height: 800 gives about 24.
                    Text(
                        text = versionText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = screenHeight * 0.0302f),
                        color = Color(0xFFB9B9B9),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * A RowScope extension so it can call weight; the icon fills the box and the title sits over its
 * top-left corner. Clicks go through itemClick, which adds a long press only when onLongClick is
 * given.
 */
@Composable
private fun RowScope.FunctionButton(
    iconResource: ImageResource,
    titleResource: StringResource,
    onClick: () -> Unit,
    screenWidth: Dp,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null
) {
    // When getPainter gives null, only the title is drawn, on an empty box of the same size.
    val painter = ImageResources.getPainter(iconResource)
    // 360dp wide gives 0.312 x 360 = 112dp high; the two buttons of a row share its width.
    Box(
        modifier = modifier
            .height(screenWidth * 0.312f)
            .weight(1f)
            .itemClick(onClick, onLongClick),
        contentAlignment = Alignment.Center
    ) {
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
        // Declared after the image, so it is drawn over it; align TopStart followed by padding
        // keeps it 9dp in from the corner.
        Text(
            text = getStringResource(titleResource),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(9.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Maps the four listed models to their names; any other model shows D1-P.
 */
private fun getCameraModelName(model: PrinterModel): String = when (model) {
    PrinterModel.D1 -> "D1"
    PrinterModel.D2 -> "D2"
    PrinterModel.X1 -> "X1"
    PrinterModel.X2 -> "X2"
    else -> "D1-P"
}

// X1 and X2 print at 600 dpi; the shared text names 300.
private fun getDpiText(model: PrinterModel): String {
    val text = getStringResource(StringResource.PrintResolution)
    // replace swaps every 300 in the text; if the localized text holds no 300, X1 and X2 show the
    // same text as the other models.
    return if (model == PrinterModel.X1 || model == PrinterModel.X2) text.replace("300", "600") else text
}

// X2 shares the X1 picture; every other model falls back to the D1 picture.
private fun getTopImageResource(model: PrinterModel): ImageResource = when (model) {
    PrinterModel.D2 -> ImageResource.GuideD2
    PrinterModel.X1, PrinterModel.X2 -> ImageResource.GuideX1
    else -> ImageResource.GuideD1
}

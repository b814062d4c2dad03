/*
 * Shows a two-step Wi-Fi help slideshow on black, with a back icon drawn on top. The step is held
 * in remembered state: it survives recomposition but starts again at 1 each time the screen enters
 * composition. Tapping the image area moves from step 1 to step 2, and the next tap leaves the
 * screen and opens the system Wi-Fi settings. Both help images come from ImageResources, which
 * returns null for WifiHelp1 and WifiHelp2. So only the black background shows, but the area still
 * takes taps.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ixmevan.colour.printer.platform.ImageResource
import com.ixmevan.colour.printer.platform.ImageResources
import com.ixmevan.colour.printer.platform.SystemSettings_androidKt

/**
 * onBackClick has two callers: the back icon, and the tap at step 2, which calls it just before
 * the settings open.
 */
@Composable
fun WifiHelpScreen(onBackClick: () -> Unit) {
    // Step 1 shows the first help image.
    var step by remember { mutableIntStateOf(1) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // A tap anywhere outside the back icon advances: step 1 moves to step 2, the next tap
        // leaves this screen and opens the system Wi-Fi settings.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    if (step == 1) {
                        step = 2
                    } else {
                        // onBackClick runs before the settings call. step stays at 2, so if this
                        // screen is still shown, each further tap repeats both calls.
                        onBackClick()
                        SystemSettings_androidKt.openSystemWifiSettings()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // Both help keys map to null, so painter is null here and no Image is drawn. The
            // full-size Box around it still receives the taps.
            val painter = ImageResources.getPainter(if (step == 1) ImageResource.WifiHelp1 else ImageResource.WifiHelp2)
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        // Drawn after the image box, so it sits on top of it.
        val backPainter = ImageResources.getPainter(ImageResource.HomeBack)
        // HomeBack maps to a mipmap id, so this check passes and the icon is drawn.
        if (backPainter != null) {
            // The icon's own clickable calls only onBackClick, without advancing the step or
            // opening the settings.
            Image(
                painter = backPainter,
                contentDescription = null,
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(start = 20.dp, top = 2.dp)
                    .size(40.dp)
                    .clickable { onBackClick() }
                    .align(Alignment.TopStart)
            )
        }
    }
}

/*
 * Draws a 50dp title bar with a 48dp back tap area on the left, the title centred in the width
 * between, and an empty 48dp box on the right. The only action is onBackClick, and all three
 * colours can be overridden.
 */
package com.ixmevan.colour.printer.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller's modifier is applied before the bar's own size, background and padding, so padding
 * supplied by the caller lies outside the coloured bar.
 */
@Composable
fun SimpleTopBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White,
    contentColor: Color = Color(0xFF333333),
    iconColor: Color = Color(0xFF333333)
) {
    // Background comes before padding, so the 32dp side inset falls inside the coloured bar and
    // the back area starts 32dp from the left edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(containerColor)
            .padding(horizontal = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back button has no ripple: the interaction source is kept without an indication.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBackClick
                )
        ) {
            // The 24dp arrow sits inside the 48dp tap box, so the tappable area is larger than the
            // arrow.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconColor
            )
        }
        // weight(1f) gives the title the full width left after the two 48dp boxes, and a long
        // title wraps within that width because maxLines is not set.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = contentColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Same 48 size as the back button, so the weighted title stays centred on the bar.
        Spacer(modifier = Modifier.size(48.dp))
    }
}

package com.ixmevan.colour.printer.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ixmevan.colour.printer.R

/**
 * A spinner card shown while the firmware list is read. Its onDismissRequest does nothing, so it
 * stays until the caller stops drawing it.
 */
@Composable
fun UpgradeProgressDialog() {
    Dialog(onDismissRequest = {}) {
        // With width 200 and 24dp padding inside the card, 152dp remain for the spinner and text.
        Box(
            modifier = Modifier
                .width(200.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(
                    color = Color(0xFFA5DC86),
                    strokeWidth = 3.dp
                )
                Text(
                    text = stringResource(R.string.str_read_latest_version_of_the_server),
                    modifier = Modifier.padding(top = 12.dp),
                    color = Color(0xFF4D4D4D),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

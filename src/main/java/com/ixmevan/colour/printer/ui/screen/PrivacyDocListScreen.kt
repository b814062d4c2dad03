package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.component.SimpleTopBar

/**
 * Lists the user agreement, the privacy policy and, when withContactEmail is set, the contact
 * e-mail, with the contact information at the bottom. screenPadding is not read.
 */
@Composable
fun PrivacyDocListScreen(
    screenPadding: Dp,
    onUserAgreementClick: (String) -> Unit,
    onPrivacyPolicyClick: (String) -> Unit,
    onContactEmailClick: () -> Unit,
    onBackClick: () -> Unit,
    withContactEmail: Boolean = true
) {
    // Row 0 opens the user agreement, row 1 the privacy policy, row 2 the contact e-mail.
    val docs = listOf(
        getStringResource(StringResource.UserAgreement),
        getStringResource(StringResource.PrivacyPolicy),
        getStringResource(StringResource.ContactEmail)
    )
    val itemCount = if (withContactEmail) 3 else 2

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
    ) {
        // The top bar reuses the privacy policy title.
        SimpleTopBar(
            title = getStringResource(StringResource.PrivacyPolicy),
            onBackClick = onBackClick
        )
        for (index in 0 until itemCount) {
            // Document rows pass their displayed title; the e-mail row passes nothing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 40.dp, top = 44.dp, end = 40.dp, bottom = 12.dp)
                    .clickable {
                        when (index) {
                            0 -> onUserAgreementClick(docs[index])
                            1 -> onPrivacyPolicyClick(docs[index])
                            2 -> onContactEmailClick()
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = docs[index],
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "goto button",
                    tint = Color(0xFF999999)
                )
            }
        }
        // Takes the leftover height, pushing the contact information to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = getStringResource(StringResource.ContactInformation),
            modifier = Modifier.padding(vertical = 12.dp),
            fontSize = 16.sp
        )
    }
}

/*
 * Shows a modal privacy card with the app name, the welcome text, two underlined links and a pair
 * of disagree and agree buttons. Nothing inside the card holds state; every tap only calls one of
 * the four callbacks. The caller decides what each tap does, and the caller closes the card by no
 * longer composing it. Either link can be tapped any number of times before a button is pressed.
 */
package com.ixmevan.colour.printer.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ixmevan.colour.printer.R

/**
 * The startup privacy card. Its onDismissRequest does nothing, so only the two buttons close it.
 */
@Composable
fun StartupPrivacyDialog(
    onUserAgreementClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit
) {
    // usePlatformDefaultWidth = false removes the platform's dialog width limit, so the card's
    // fillMaxWidth reaches the full window width with no side margin.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Padding after the background, so the 24dp sit inside the white card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(24.dp)
        ) {
            // Centres the title and welcome text; rows that fill the width arrange their own
            // children.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // All texts come from string resources, so they follow the device language.
                Text(
                    text = stringResource(R.string.app_name),
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.welcome_content),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Links to the user agreement and the privacy policy
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This row fills the width with the default start arrangement, so the two
                    // links sit at the left edge while the column centres the texts above them.
                    // clickable is set on the Text itself, so only the text's own bounds take the
                    // tap.
                    Text(
                        text = stringResource(R.string.user_agreement),
                        modifier = Modifier.clickable { onUserAgreementClick() },
                        color = Color(0xFFA5DC86),
                        fontSize = 14.sp,
                        textDecoration = TextDecoration.Underline
                    )
                    // A fixed 16dp gap separates the two links.
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = stringResource(R.string.privacy_policy),
                        modifier = Modifier.clickable { onPrivacyPolicyClick() },
                        color = Color(0xFFA5DC86),
                        fontSize = 14.sp,
                        textDecoration = TextDecoration.Underline
                    )
                }
                // A 20dp gap above the buttons, the largest vertical gap in the card.
                Spacer(modifier = Modifier.height(20.dp))
                // The two buttons split the width left after the 16dp spacer equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Disagree comes first, in grey. It only calls onDisagree, so whether the app
                    // closes or the card stays is up to the caller.
                    Button(
                        onClick = onDisagree,
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE9E9E9))
                    ) {
                        // A colour passed to the Text overrides the button's default content
                        // colour.
                        Text(text = stringResource(R.string.disagree), color = Color(0xFF666666))
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // Agree uses the same green as the links and matches Disagree in height and
                    // corner radius, so colour is the only difference between them.
                    Button(
                        onClick = onAgree,
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA5DC86))
                    ) {
                        // White text on the green container.
                        Text(text = stringResource(R.string.agree), color = Color.White)
                    }
                }
            }
        }
    }
}

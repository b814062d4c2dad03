/*
 * Builds the firmware-upgrade screens: one shows a state picture with a headline and a message,
 * the other collects a Wi-Fi name and password. The input screen is made of private pieces: a name
 * row that is either a tappable read-only label or an editable field, a password row with a
 * visibility toggle, and a Next button. Both rows use HintedTextField, which lays a hint under an
 * empty BasicTextField. The field values are not held here: each field shows the value passed in
 * and reports edits through callbacks, so the caller must pass each change back as the new value
 * for typing to show. Only the password's visibility is kept locally.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmevan.colour.printer.platform.ImageResource
import com.ixmevan.colour.printer.platform.ImageResources
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.component.SimpleTopBar
import com.ixmevan.colour.printer.ui.theme.AppColors

/**
 * Shows the upgrade state: the Wi-Fi picture, a headline and a message, between weighted spacers.
 */
@Composable
fun FirmWareUpgradeScreen(
    headline: String = "",
    message: String = "",
    onBack: () -> Unit = {}
) {
    // The gray background is drawn before statusBarsPadding, so it also fills the area behind the
    // status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.backgroundGray)
            .statusBarsPadding()
    ) {
        SimpleTopBar(
            title = getStringResource(StringResource.FirmwareUpgrade),
            onBackClick = onBack
        )
        // Takes the height the top bar leaves, and because it has weighted children it fills all
        // of that height for the spacers to split.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The leftover height is split 2:3 around the content, so the picture starts two
            // fifths of the way down; with 500dp left over, the gap is 200dp above and 300dp
            // below.
            Spacer(modifier = Modifier.weight(2f))
            val painter = ImageResources.getPainter(ImageResource.UpgradeWifi)
            // A missing painter drops only the picture; the gap, headline and message still show.
            if (painter != null) {
                // Half the width; on a 360dp column that is 180dp wide and about 133dp tall.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .aspectRatio(1.3564814f),
                    colorFilter = ColorFilter.tint(AppColors.textGray)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The 30sp headline sits over the 16sp message, both in textGray like the tinted
            // picture.
            Text(
                text = headline,
                color = AppColors.textGray,
                fontSize = 30.sp
            )
            Text(
                text = message,
                color = AppColors.textGray,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.weight(3f))
        }
    }
}

/**
 * The Wi-Fi name and password the printer should join before the upgrade. Without
 * onWifiNameChange the name row is read-only and a tap calls onWifiNameClick.
 */
@Composable
fun WifiSettingsScreen(
    wifiName: String = "",
    password: String = "",
    onWifiNameClick: () -> Unit = {},
    onWifiNameChange: ((String) -> Unit)? = null,
    onPasswordChange: (String) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.backgroundGray)
            .statusBarsPadding()
    ) {
        SimpleTopBar(
            title = getStringResource(StringResource.FirmwareUpgrade),
            onBackClick = onBack
        )
        // Weights 3 and 5 split the leftover height, so the form starts three eighths of the way
        // down; with 400dp left over, that is 150dp above and 250dp below.
        Spacer(modifier = Modifier.weight(3f))
        // The 28dp side padding narrows both rows and the box that centres the Next button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passing null for onWifiNameChange gives the read-only, tappable row; any lambda
            // makes it an editable field.
            WifiNameField(
                wifiName = wifiName,
                onClick = onWifiNameClick,
                onValueChange = onWifiNameChange
            )
            Spacer(modifier = Modifier.height(30.dp))
            // The keyboard's Done key goes to onNext as well.
            WifiPasswordField(
                password = password,
                onValueChange = onPasswordChange,
                onDone = onNext
            )
            // This full-width box only centres the button; the button's width fraction is taken of
            // this box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                contentAlignment = Alignment.Center
            ) {
                NextButton(onClick = onNext)
            }
        }
        Spacer(modifier = Modifier.weight(5f))
    }
}

/**
 * One white rounded row for the network name, in one of two modes chosen by whether onValueChange
 * is null.
 */
@Composable
private fun WifiNameField(
    wifiName: String,
    onClick: () -> Unit,
    onValueChange: ((String) -> Unit)? = null
) {
    // The row is editable only when a change callback exists; onClick is ignored in that mode.
    val editable = onValueChange != null
    // A read-only row is clickable as a whole; an editable row leaves taps to the text field.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .then(if (!editable) Modifier.clickable { onClick() } else Modifier)
            .padding(horizontal = 32.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A missing icon is skipped, and the text then starts at the row's left padding.
        val wifiIcon = ImageResources.getPainter(ImageResource.Wifi)
        if (wifiIcon != null) {
            Image(painter = wifiIcon, contentDescription = null)
        }
        // This tests onValueChange itself rather than editable, so the compiler smart-casts it to
        // non-null for the call below.
        if (onValueChange != null) {
            // Only the IME action is set here; no handler is passed, so the Next key keeps the
            // text field's default behaviour.
            HintedTextField(
                value = wifiName,
                hint = getStringResource(StringResource.EnterWifiName),
                onValueChange = onValueChange,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )
        } else {
            // Without a name the row prompts to select a network, in the lighter gray.
            Text(
                text = wifiName.ifEmpty { getStringResource(StringResource.ClickToSelectNetwork) },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 20.dp),
                color = if (wifiName.isEmpty()) AppColors.wifiItemTextGray else AppColors.textGray,
                fontSize = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The trailing arrow has its own clickable, so a tap on it runs onClick there instead
            // of through the row's handler; either way onClick runs once.
            val goIcon = ImageResources.getPainter(ImageResource.Go)
            if (goIcon != null) {
                Image(
                    painter = goIcon,
                    contentDescription = null,
                    modifier = Modifier.clickable { onClick() }
                )
            }
        }
    }
}

/**
 * Unlike the name row, this row is always editable and the row itself takes no taps.
 */
@Composable
private fun WifiPasswordField(
    password: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit
) {
    // The password starts masked; the trailing icon toggles it.
    var passwordVisible by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(horizontal = 32.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Skipped when the painter is missing, like the other icons.
        val pwdIcon = ImageResources.getPainter(ImageResource.Pwd)
        if (pwdIcon != null) {
            Image(painter = pwdIcon, contentDescription = null)
        }
        // Masking changes only what is drawn; onValueChange still receives the real characters.
        HintedTextField(
            value = password,
            hint = getStringResource(StringResource.EnterWifiPassword),
            onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
        )
        // This is the same go image as in the name row, but here it flips passwordVisible; the
        // flag lives in remember, so it resets to masked if the row leaves composition or the
        // activity is recreated.
        val goIcon = ImageResources.getPainter(ImageResource.Go)
        if (goIcon != null) {
            Image(
                painter = goIcon,
                contentDescription = null,
                modifier = Modifier.clickable { passwordVisible = !passwordVisible }
            )
        }
    }
}

/** A single-line field of the name and password rows; the hint sits where typed text appears, and shows only while it is empty. */
@Composable
private fun RowScope.HintedTextField(
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    // weight(1f) needs the RowScope receiver and gives the field the row's remaining width, which
    // keeps any trailing icon at the end.
    Box(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = 20.dp)
    ) {
        // The hint is drawn before the text field, so the field lies on top of it and still takes
        // the taps that focus it.
        if (value.isEmpty()) {
            Text(
                text = hint,
                color = AppColors.wifiItemTextGray,
                fontSize = 22.sp
            )
        }
        // The 22sp size matches the hint, so typed text appears where the hint was; singleLine
        // keeps the row at a fixed height.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = AppColors.textGray, fontSize = 22.sp),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation
        )
    }
}

@Composable
private fun NextButton(onClick: () -> Unit) {
    // A third of the width, so about 120dp in a 360dp box; the 24dp corners round its ends.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(0.3333f)
            .height(48.dp),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonDark)
    ) {
        // The label is white and bold on the buttonDark fill set in colors.
        Text(
            text = getStringResource(StringResource.NextStep),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

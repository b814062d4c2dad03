/*
 * Draws a three-page guide: a horizontal pager of device images under a row of tabs, an app title,
 * the current page's model name, a connect button and a privacy-policy footer. The pager's page
 * index is copied into a local currentPage state by an effect. That copy drives tab highlighting,
 * the subtitle and the index passed to onConnectClick. Tab taps scroll the pager through a
 * remembered coroutine scope. The caller decides through showConnectDialog whether the progress
 * dialog appears, and dismissing it only calls onConnectDismiss.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ixmevan.colour.printer.platform.ImageResource
import com.ixmevan.colour.printer.platform.ImageResources
import com.ixmevan.colour.printer.platform.PlatformUtils
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getOrCreateDeviceId
import com.ixmevan.colour.printer.platform.getStringResource
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GuideScreen(
    showConnectDialog: Boolean,
    onConnectDismiss: () -> Unit,
    onConnectClick: (Int) -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    // The count of 3 must match guideImages and guideTitles, which are indexed by page and by
    // currentPage. A larger count would index past the end of both lists.
    val pagerState = rememberPagerState(pageCount = { 3 })
    // This mirrors the pager's page index so the tabs, subtitle and connect click all read one
    // value. It updates one effect run after the pager changes.
    var currentPage by remember { mutableIntStateOf(0) }
    // scrollToPage suspends, so tab clicks need a coroutine. Jobs in this scope are cancelled when
    // GuideScreen leaves composition.
    val scope = rememberCoroutineScope()

    // The effect restarts each time pagerState.currentPage changes and copies the new index.
    LaunchedEffect(pagerState.currentPage) {
        currentPage = pagerState.currentPage
    }

    val guideImages = listOf(
        ImageResource.GuideD1,
        ImageResource.GuideD2,
        ImageResource.GuideX1
    )

    val guideTitles = listOf(
        getStringResource(StringResource.ModelD1),
        getStringResource(StringResource.ModelD2),
        getStringResource(StringResource.ModelX1)
    )

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFDDDDDD))
    ) {
        // Paddings scale with the available screen size
        val startPadding = maxWidth * 0.0893f

        // The image area is anchored at the top and takes 72.2% of the height. For example, an
        // 800dp-tall screen gives 577.6dp. Here startPadding is 0.0893 of the width, so a
        // 360dp-wide screen gives about 32.1dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(maxHeight * 0.722f)
                .align(Alignment.TopCenter)
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                val imageRes = guideImages[page]
                // A page whose painter is null stays blank, but the pager still counts it as a
                // page.
                val painter = ImageResources.getPainter(imageRes)
                if (painter != null) {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 40.dp)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The top offset is 4.93% of the screen height, so 800dp gives about 39.4dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = this@BoxWithConstraints.maxHeight * 0.0493f)
                    .padding(start = startPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The hard-coded labels follow the same order as guideImages, so tab n scrolls to
                // page n.
                TitleTab(
                    text = "D1",
                    selected = currentPage == 0,
                    onClick = { scope.launch { pagerState.scrollToPage(0) } }
                )
                TitleTab(
                    text = "D2",
                    selected = currentPage == 1,
                    onClick = { scope.launch { pagerState.scrollToPage(1) } },
                    modifier = Modifier.padding(start = 18.dp)
                )
                TitleTab(
                    text = "X1",
                    selected = currentPage == 2,
                    onClick = { scope.launch { pagerState.scrollToPage(2) } },
                    modifier = Modifier.padding(start = 18.dp)
                )
                // The weighted spacer takes the leftover width and pushes the logo to the end of
                // the row.
                Spacer(modifier = Modifier.weight(1f))
                val logo = ImageResources.getPainter(ImageResource.GuideLogo)
                if (logo != null) {
                    // Modifiers apply outside-in: the end padding comes first, then a 40dp box,
                    // then 5dp of inner padding. The logo is therefore drawn at 30dp.
                    Image(
                        painter = logo,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = this@BoxWithConstraints.maxWidth * 0.08530003f)
                            .size(40.dp)
                            .padding(5.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            Text(
                text = getStringResource(StringResource.AppTitle),
                modifier = Modifier.padding(start = startPadding, top = 45.dp),
                color = Color(0xFF363636),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // The colour's 0x66 alpha makes this subtitle faint. Its text changes with the pager
            // because it reads currentPage.
            Text(
                text = guideTitles[currentPage],
                modifier = Modifier.padding(start = startPadding, top = 40.dp),
                color = Color(0x66363636),
                fontSize = 10.sp
            )
        }

        // clickable sits between background and the inner padding, so the whole rounded pill is
        // tappable. It passes a page index from 0 to 2. On an 800dp-tall screen the bottom offset
        // is about 127.1dp.
        Text(
            text = getStringResource(StringResource.ClickToConnectCamera),
            color = Color.White,
            fontSize = 18.sp,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = maxHeight * 0.15890002f)
                .background(Color(0xFF363636), RoundedCornerShape(26.dp))
                .clickable { onConnectClick(currentPage) }
                .padding(horizontal = 24.dp, vertical = 9.dp)
        )

        // The footer has two lines: the policy text, then the version and device id. The whole
        // block opens the policy when tapped.
        Text(
            text = "${getStringResource(StringResource.PrivacyPolicyText)} \n v${PlatformUtils.getAppVersionName()} | ${getOrCreateDeviceId()}",
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 12.dp)
                .clickable { onPrivacyPolicyClick() }
        )
    }

    // The dialog sits outside the BoxWithConstraints and opens as its own window. It stays on
    // screen only while the caller passes true.
    if (showConnectDialog) {
        ConnectDialog(
            onDismiss = onConnectDismiss
        )
    }
}

/**
 * Draws a 32sp tab label, dark when selected and light grey otherwise, with an underline drawn
 * behind the text when selected.
 */
@Composable
fun TitleTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A width of 0dp marks an unselected tab, and drawBehind skips the line for it.
    val underlineWidth = if (selected) 2.dp else 0.dp
    Text(
        text = text,
        color = if (selected) Color(0xFF363636) else Color(0xFFB2B2B2),
        fontSize = 32.sp,
        modifier = modifier
            .drawBehind {
                // Underline for the selected tab
                if (underlineWidth > 0.dp) {
                    // The line runs along size.height, the bottom edge of the text, so half of the
                    // 2dp stroke falls below the text bounds.
                    drawLine(
                        color = Color.DarkGray,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = underlineWidth.toPx()
                    )
                }
            }
            .clickable { onClick() }
    )
}

/**
 * Shows only a spinner in a dialog. With default dialog properties, a back press or an outside tap
 * calls onDismiss.
 */
@Composable
fun ConnectDialog(onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        CircularProgressIndicator()
    }
}

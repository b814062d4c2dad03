/*
 * Lays out the ID-photo size picker as a Column of three sections fed by the caller's three lists,
 * with no state of its own. Each section turns the two item callbacks into per-item lambdas that
 * carry the chosen PossPortVisa. Each item hands those lambdas to itemClick, which picks
 * combinedClickable or clickable depending on whether a long-press lambda exists. Only the regular
 * row measures its own width, through BoxWithConstraints; the person grid and the passport row are
 * lazy layouts with fixed columns or fixed card sizes.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.platform.ImageResources
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.component.SimpleTopBar

/**
 * The ID photo sizes: the regular-size row, the person-size grid, then the passport/visa row. In
 * every section a tap goes to onPhotoIdNormalSelected and a long press to
 * onPassportVisaGridSelected; without the latter an item takes taps only. isBatchMode decides
 * whether the third regular size is shown.
 */
@Composable
fun PhotoIdScreen(
    regularSizes: List<PossPortVisa>,
    personSizes: List<PossPortVisa>,
    passportVisaItems: List<PossPortVisa>,
    isBatchMode: Boolean,
    onBack: () -> Unit,
    onPhotoIdNormalSelected: (PossPortVisa) -> Unit,
    onPassportVisaGridSelected: ((PossPortVisa) -> Unit)? = null
) {
    // The page and the top bar share one colour, so the bar blends into the page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF1F3F5))
    ) {
        // Takes the status-bar height, so the top bar starts below it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
        )
        // onBack is passed straight to the top bar's back click.
        SimpleTopBar(
            title = getStringResource(StringResource.PhotoIdTitle),
            onBackClick = onBack,
            containerColor = Color(0xFFF1F3F5)
        )
        PhotoIdSectionTitle(getStringResource(StringResource.RegularSize))
        // largeSize takes isBatchMode, which decides whether the third item is drawn.
        PhotoIdRegularSizeSection(
            items = regularSizes,
            largeSize = isBatchMode,
            onItemClick = onPhotoIdNormalSelected,
            onItemLongClick = onPassportVisaGridSelected
        )
        // The grid has no title of its own; its 48dp top padding matches the height of a section
        // title.
        PhotoIdPersonSizeSection(
            items = personSizes,
            onItemClick = onPhotoIdNormalSelected,
            onItemLongClick = onPassportVisaGridSelected
        )
        PhotoIdSectionTitle(getStringResource(StringResource.PassportVisa))
        PhotoIdPassportVisaSection(
            items = passportVisaItems,
            onItemClick = onPhotoIdNormalSelected,
            onItemLongClick = onPassportVisaGridSelected
        )
    }
}

/**
 * Each title takes a fixed 48dp row, indented 20dp from the start.
 */
@Composable
private fun PhotoIdSectionTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(start = 20.dp),
        color = Color(0xE5343434),
        fontSize = 16.sp,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun PhotoIdRegularSizeSection(
    items: List<PossPortVisa>,
    largeSize: Boolean,
    onItemClick: (PossPortVisa) -> Unit,
    onItemLongClick: ((PossPortVisa) -> Unit)? = null
) {
    // Fixed at 148dp high; BoxWithConstraints supplies maxWidth for the item width.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(148.dp)
    ) {
        // Each item takes a third of the width.
        val itemWidth = maxWidth * 0.33f
        // Centred, so the shown items sit in the middle: 360 wide gives 118.8dp items. Three items
        // take 356.4dp, and two take 237.6dp with about 61dp free on each side.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            items.forEachIndexed { index, item ->
                // Only the third item is left out, and only outside batch mode.
                if (index != 2 || largeSize) {
                    // onItemLongClick?.let gives null when there is no long-press handler, so
                    // itemClick falls back to a plain clickable; otherwise it builds a lambda
                    // bound to this item.
                    PhotoIdRegularSizeItem(
                        item = item,
                        modifier = Modifier
                            .width(itemWidth)
                            .padding(horizontal = 4.dp),
                        onClick = { onItemClick(item) },
                        onLongClick = onItemLongClick?.let { { it(item) } }
                    )
                }
            }
        }
    }
}

// combinedClickable carries the long press of every item (and of Home's phone album button).
@OptIn(ExperimentalFoundationApi::class)
internal fun Modifier.itemClick(onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
    if (onLongClick != null) {
        // Both handlers go to combinedClickable, so a tap still reaches onClick when long press is
        // on.
        combinedClickable(onLongClick = onLongClick, onClick = onClick)
    } else {
        // Without a long-press handler, only the tap is handled.
        clickable { onClick() }
    }

/**
 * A full-height tile: the caller's width and 4dp side padding come first, then fillMaxSize takes
 * the rest of the 148dp row, so 360 wide gives a 110.8 by 148dp tile.
 */
@Composable
private fun PhotoIdRegularSizeItem(
    item: PossPortVisa,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null
) {
    // With no painter, only the title is drawn in the tile.
    val painter = ImageResources.getPainter(item.imageResource)
    // The caller's width and padding come first, so the click area is the tile inside the padding.
    Box(
        modifier = modifier
            .fillMaxSize()
            .itemClick(onClick, onLongClick),
        contentAlignment = Alignment.Center
    ) {
        // The title is drawn on top of the cropped image.
        if (painter != null) {
            // Crop scales the picture to cover the whole tile and cuts off what overflows, so
            // tiles stay the same size whatever the picture's shape.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // Full width with centred text, 24dp down from the tile's top.
        Text(
            text = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            color = Color.White,
            fontSize = 19.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Four fixed columns with 4dp gaps inside 20dp side padding: 360 wide leaves 320, less three gaps
 * of 4 gives 308, so each cell is 77dp.
 */
@Composable
private fun PhotoIdPersonSizeSection(
    items: List<PossPortVisa>,
    onItemClick: (PossPortVisa) -> Unit,
    onItemLongClick: ((PossPortVisa) -> Unit)? = null
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 48.dp, end = 20.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // items here is the grid scope's list overload, giving one cell per PossPortVisa in list
        // order.
        items(items) { item ->
            PhotoIdPersonSizeItem(
                item = item,
                onClick = { onItemClick(item) },
                onLongClick = onItemLongClick?.let { { it(item) } }
            )
        }
    }
}

/**
 * The Column fills its cell's width before itemClick, so the whole cell takes taps, not just the
 * icon and text.
 */
@Composable
private fun PhotoIdPersonSizeItem(
    item: PossPortVisa,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .itemClick(onClick, onLongClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val painter = ImageResources.getPainter(item.imageResource)
        // Without a painter, only the two texts are drawn.
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(40.dp, 38.dp),
                contentScale = ContentScale.Fit
            )
        }
        Text(
            text = item.title,
            modifier = Modifier.padding(top = 8.dp),
            color = Color(0xE5000000),
            fontSize = 12.sp
        )
        // details goes in a smaller, grey line under the title.
        Text(
            text = item.details,
            modifier = Modifier.padding(top = 2.dp),
            color = Color(0xE5343434),
            fontSize = 10.sp
        )
    }
}

/**
 * A horizontally scrolling lazy row with 8dp gaps and 8dp side padding; cards have a fixed width,
 * so long lists scroll instead of shrinking.
 */
@Composable
private fun PhotoIdPassportVisaSection(
    items: List<PossPortVisa>,
    onItemClick: (PossPortVisa) -> Unit,
    onItemLongClick: ((PossPortVisa) -> Unit)? = null
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The lazy-list items overload, giving one card per PossPortVisa in list order.
        items(items) { item ->
            PhotoIdPassportVisaItem(
                item = item,
                onClick = { onItemClick(item) },
                onLongClick = onItemLongClick?.let { { it(item) } }
            )
        }
    }
}

@Composable
private fun PhotoIdPassportVisaItem(
    item: PossPortVisa,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null
) {
    // Padding after the background and the click, so the whole 80 x 100 card is drawn and
    // clickable while the content is inset by 8.
    Column(
        modifier = Modifier
            .width(80.dp)
            .height(100.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .itemClick(onClick, onLongClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 24dp icon fitted without cropping; it is skipped when getPainter gives null.
        val painter = ImageResources.getPainter(item.imageResource)
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Fit
            )
        }
        // Title and details are centred; 4dp above and below the title separates it from the icon
        // and the details.
        Text(
            text = item.title,
            modifier = Modifier.padding(vertical = 4.dp),
            color = Color(0xE5000000),
            fontSize = 11.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = item.details,
            color = Color(0xE5000000),
            fontSize = 10.sp,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Compose screens for browsing photos on a card: a three-column thumbnail grid with selection
 * marks, per-item download bars and a confirm bar, and a full-screen pager viewer with pinch and
 * double-tap zoom and a download or save button. The caller owns all data: image lists, selection
 * flags, download sets and progress come in as parameters, and every user action leaves through a
 * callback. Bitmaps come from TfGalleryImageLoader in two steps: a synchronous cached getter fills
 * the state at once, and a suspend loader runs in a LaunchedEffect when more is needed. Each
 * viewer page reports whether it is zoomed, and the pager turns off swiping while it is.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmevan.colour.printer.bean.FtImageInfo
import com.ixmevan.colour.printer.platform.ImageResource
import com.ixmevan.colour.printer.platform.ImageResources
import com.ixmevan.colour.printer.platform.StringResource
import com.ixmevan.colour.printer.platform.TfGalleryImageLoader
import com.ixmevan.colour.printer.platform.getStringResource
import com.ixmevan.colour.printer.ui.component.SimpleTopBar

/**
 * 1.文件展示
 * 2.文件点击打开大图浏览
 * 3.文件选择
 */

@Composable
fun TFCardImageScreen(
    imageList: List<FtImageInfo>,
    selectImageCount: Int,
    from: Int,
    isLoading: Boolean,
    isDownloading: Boolean,
    download: String,
    gridState: LazyGridState,
    onBack: () -> Unit,
    onImageTap: (FtImageInfo) -> Unit,
    onPreviewImage: (Int, FtImageInfo) -> Unit,
    onConfirmMultiSelect: () -> Unit,
) {

    // Outer box that stacks the download overlay above the whole column, top bar and bottom bar
    // included, because it is drawn after the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFE9E9E9))
            .systemBarsPadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            SimpleTopBar(
                title = getStringResource(StringResource.CameraAlbum),
                onBackClick = onBack,
                containerColor = Color(0xFFE9E9E9)
            )
            // Takes all height left between the top bar and the bottom bar, so the grid and the
            // loading overlay share the same area.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The key joins the index and the path, so two entries with the same path
                    // still get distinct keys; an item's key changes if its position in the list
                    // changes.
                    itemsIndexed(imageList, key = { index, item -> "$index-${item.imagePath}" }) { index, item ->
                        ImageGridItem(
                            info = item,
                            index = index,
                            onTap = { onImageTap(item) },
                            onPreview = { onPreviewImage(index, item) }
                        )
                    }
                }

                // The loading layer sits over the grid: it is opaque while the list is empty and
                // translucent once items exist, so loaded thumbnails stay visible underneath.
                if (isLoading) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(if (imageList.isEmpty()) Color(0xFFE9E9E9) else Color(0x80E9E9E9)),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator(color = Color(0xFFA5DC86))
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                getStringResource(StringResource.LoadingFiles),
                                color = Color.DarkGray,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
            // A from value of 1 labels the button "打印"; any other value gives "确认". Either way the
            // press goes to onConfirmMultiSelect.
            BottomBar(selectImageCount, if (from == 1) "打印" else "确认", onConfirmMultiSelect)
        }

        // Shown only while isDownloading is true, dimming the whole screen behind a white card
        // with a spinner and the download-original text.
        if (isDownloading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(getStringResource(StringResource.DownloadOriginal), fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * Grid cell: a square, rounded-corner thumbnail with a dim layer when selected, a corner mark that
 * calls onPreview, an index badge and a bottom progress bar. The body tap calls onTap with the tap
 * position.
 */
@Composable
private fun ImageGridItem(
    info: FtImageInfo,
    index: Int,
    onTap: (Offset) -> Unit,
    onPreview: () -> Unit
) {
    // Keyed by imagePath, so a recycled cell with a new path starts over from the cached thumbnail
    // rather than keeping the old bitmap.
    val img = remember(info.imagePath) { mutableStateOf(TfGalleryImageLoader.getGridThumbnail(info.imagePath)) }
    // Loads from the loader only when the cache gave nothing; while it is null the cell shows a
    // grey box.
    LaunchedEffect(info.imagePath) {
        if (img.value == null) {
            img.value = TfGalleryImageLoader.loadGridThumbnail(info.imagePath)
        }
    }

    // The Checked painter is drawn when the item is selected and CheckPresed when it is not. A
    // null painter draws nothing in that state.
    val iconNormal = ImageResources.getPainter(ImageResource.Checked)
    val iconPressed = ImageResources.getPainter(ImageResource.CheckPresed)

    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // The grid's onTap wrapper ignores this position and passes only the item to
                    // onImageTap.
                    detectTapGestures(onTap = { onTap(it) })
                }
        ) {
            val bitmap = img.value
            if (bitmap != null) {
                // Remembered per bitmap so the painter is not rebuilt on every recomposition of
                // the cell.
                val painter = remember(bitmap) { BitmapPainter(bitmap, filterQuality = FilterQuality.Low) }
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Gray)
                )
            }
        }

        // Only a value of exactly true dims the cell; false or null leaves it plain.
        if (info.isSelect.value == true) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x60000000))
            )
        }

        // Tapping the corner mark goes to onPreview, which reports this item's index as well as
        // the item.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onPreview
                ),
            contentAlignment = Alignment.Center
        ) {
            if (info.isSelect.value == true) {
                iconNormal?.let { Image(it, contentDescription = null, modifier = Modifier.fillMaxSize()) }
            } else {
                iconPressed?.let { Image(it, contentDescription = null, modifier = Modifier.fillMaxSize()) }
            }
        }

        // Checks both the .thm and the .jpg form of the path. For "a.thm" the first call tests
        // "a.thm" and the second "a.jpg"; for "a.jpg" it is the other way round. Both files must
        // exist to count as present.
        val isFileExist = TfGalleryImageLoader.isFileExists(info.imagePath.replace(".jpg", ".thm")) &&
            TfGalleryImageLoader.isFileExists(info.imagePath.replace(".thm", ".jpg"))
        if (!isFileExist) {
            // With a file missing, a thin bar appears only once downloadLoad is above zero, so
            // items not being downloaded show no bar.
            if (info.downloadLoad.floatValue > 0f) {
                LinearProgressIndicator(
                    progress = {
                        info.downloadLoad.floatValue // 下载进度值
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .align(Alignment.BottomCenter),
                    color = Color(0xFFA5DC86)
                )
            }

        }else{
            // With both files present, a full, thicker bar marks the item as downloaded.
            LinearProgressIndicator(
                progress = {
                    1.0f
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .align(Alignment.BottomCenter),
                color = Color(0xFFA5DC86)
            )
        }


        // Badge with the 1-based position, so index 0 reads "1".
        Text(
            text = "${index + 1}",
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(4.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 10.sp
        )
    }
}

/**
 * Bottom strip: the selection count on the left fills the spare width, and a fixed-size dark
 * button on the right calls onPrint.
 */
@Composable
private fun BottomBar(selectImageCount: Int, confirmText: String, onPrint: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(Color.White)
            .padding(horizontal = 30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 多选提示文本（左下）
        Text(
            text = "已选择${selectImageCount}个",
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = 14.sp
        )
        Button(
            onClick = onPrint,
            modifier = Modifier.width(100.dp).height(44.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF353535))
        ) {
            Text(confirmText, color = Color.White, fontSize = 20.sp)
        }
    }
}

/**
 * Full-screen viewer over imagePathList, starting at page. The bottom button's label and action
 * depend on whether the current page's .jpg is in selectJpgList (downloading), exists already, or
 * still needs downloading. A non-null title shows a fading message in the middle of the screen.
 */
@Composable
fun LookAtImageScreen(
    imagePathList: List<String>,
    page: Int,
    selectJpgList: List<String>,
    downloadedJpgList: List<String>,
    progressList: Map<String, Float>,
    title: String? = null,
    onBack: () -> Unit,
    onDownloadToGallery: (String) -> Unit,
    onDownloadFromApp: (String) -> Unit,
    onPageChanged: (Int) -> Unit,
    onClickImage: () -> Unit = {},
) {
    // Kept in sync with the pager so the title and the bottom button follow the settled page.
    var currentPage by remember { mutableIntStateOf(page) }
    // The page count lambda reads imagePathList.size, so the pager follows the list as it grows or
    // shrinks.
    val pagerState = rememberPagerState(initialPage = page) { imagePathList.size }
    var zoomEnabled by remember { mutableStateOf(false) }

    // 监听页面变化
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page first, so onPageChanged is also called once for the
        // starting page, not only after a swipe.
        snapshotFlow { pagerState.currentPage }.collect {
            currentPage = it
            onPageChanged(it)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFE9E9E9))
            .systemBarsPadding()
    ) {
        // 图片轮播
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(0.dp),
            // While the picture is zoomed, a drag pans it instead of turning the page.
            userScrollEnabled = !zoomEnabled,
        ) { page ->
            val pageImagePath = imagePathList.getOrNull(page) ?: ""
            // Viewer paths may be .thm files; the matching .jpg path is the key used for every
            // download list and progress lookup.
            val pagePath = remember(pageImagePath) { pageImagePath.replace(".thm", ".jpg") }
            val pageIsDownload = selectJpgList.contains(pagePath)
            // A path in downloadedJpgList always counts as existing. While a path is in selectJpgList,
            // the file check is skipped, so it reads false unless it is also in downloadedJpgList.
            val pageOriginalExists = downloadedJpgList.contains(pagePath) ||
                !pageIsDownload && TfGalleryImageLoader.isFileExists(pagePath)
            // The page's zoom state drives zoomEnabled; a tap on the page sets it back to false,
            // which turns pager swiping on again.
            PhotoViewItem(
                pageImagePath,
                pageOriginalExists,
                onZoomStateChanged = { zoomEnabled = it },
                onTap = { zoomEnabled = false }
            )
        }

        // 顶部标题
        SimpleTopBar(
            title = "${currentPage + 1} / ${imagePathList.size}",
            onBackClick = onBack,
            containerColor = Color(0xFFE9E9E9)
        )

        // 底部按钮
        val imagePath = imagePathList.getOrNull(currentPage) ?: ""
        // Same .thm to .jpg mapping as in the pages, but for currentPage, so the button follows
        // the settled page.
        val path = remember(imagePath) { imagePath.replace(".thm", ".jpg") }
        val isDownload = selectJpgList.contains(path)
        // Same rule as in the pages: an entry in downloadedJpgList counts as existing, and while
        // the path is downloading the file is not checked.
        val originalExists = downloadedJpgList.contains(path) || !isDownload && TfGalleryImageLoader.isFileExists(path)
        // Three states in order: downloading wins over existing, and existing wins over not
        // downloaded. A download with no entry in progressList shows the label with no percentage.
        val buttonText = if (isDownload) {
            val progress = progressList[path]
            if (progress != null) {
                // For example, progress 37.456 gives "37.46%" after the label and a space.
                getStringResource(StringResource.Downloading) + " " + formatProgress(progress) + "%"
            } else {
                getStringResource(StringResource.Downloading)
            }
        } else if (originalExists) {
            getStringResource(StringResource.SavePhone)
        } else {
            getStringResource(StringResource.DownloadOriginal)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 52.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                buttonText,
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(32.dp))
                    .background(Color(0xFF353535))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // While the path is in selectJpgList, taps do nothing, so a second
                        // download of the same file cannot start from here.
                        if (isDownload) return@clickable
                        // An existing original is passed to onDownloadToGallery; a missing one is
                        // passed to onDownloadFromApp to be fetched.
                        if (originalExists) {
                            onDownloadToGallery(path)
                        } else {
                            onDownloadFromApp(path)
                        }
                    }
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                color = Color.White,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }

        AnimatedVisibility(
            visible = title != null,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The content lambda still runs during the exit fade after title has gone null, and
            // Text needs a non-null String, so this returns early.
            if (title == null) return@AnimatedVisibility
            // Runs onClickImage each time a new non-null title appears.
            LaunchedEffect(title) {
                onClickImage()
            }
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Black.copy(alpha = 0.75f))
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(title, color = Color.White, fontSize = 14.sp)
            }
        }
    }
}

/**
 * One zoomable pager page. It owns scale (1 to 4) and pixel offset, clamps pans so the scaled
 * image cannot move past its edges, and reports zoomed or not zoomed through onZoomStateChanged.
 */
@Composable
private fun PhotoViewItem(
    path: String,
    originalExists: Boolean,
    onZoomStateChanged: (Boolean) -> Unit = {},
    onTap: () -> Unit = {}
) {
    // Keyed by path and filled from the preview cache, so a cached image shows at once without
    // waiting for the effect.
    val img = remember(path) { mutableStateOf(TfGalleryImageLoader.getPreviewImage(path)) }

    // The effect runs again when originalExists changes. Without the original it loads only if
    // nothing is cached. With it, it always reloads and replaces the image only when the load
    // returns non-null, so a null result keeps the current image.
    LaunchedEffect(path, originalExists) {
        if (!originalExists) {
            if (img.value == null) {
                img.value = TfGalleryImageLoader.loadPreviewImage(path)
            }
        } else {
            val image = TfGalleryImageLoader.loadPreviewImage(path)
            if (image != null) {
                img.value = image
            }
        }
    }


    // 内部维护缩放/偏移状态（捏合/双击/拖拽）
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    // Zoomed means above 1.01 rather than 1, so a scale a hair above 1 after a pinch still counts
    // as unzoomed and the pager can swipe.
    LaunchedEffect(scale.floatValue) {
        // 对外通知缩放状态
        onZoomStateChanged(scale.floatValue > 1.01f)
    }

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Size in pixels, the same unit as the graphicsLayer translation, so offsets clamp against
        // the real drawn size.
        val width = constraints.maxWidth.toFloat()
        val height = constraints.maxHeight.toFloat()

        // 按当前缩放计算横纵方向允许的最大偏移
        fun calculateMaxOffset(currentScale: Float): Pair<Float, Float> {
            // Scaling about the centre makes the image overhang each side by half the extra size.
            // For width 1080 at scale 2, extra is 1 and maxX is 540; at scale 1 both limits are 0.
            val extra = currentScale - 1f
            return Pair(width * extra / 2f, height * extra / 2f)
        }

        // 通用捏合缩放 + 拖拽 offset（根据当前 scale）
        val transformState = rememberTransformableState { zoom, pan, _ ->
            val newScale = (scale.floatValue * zoom).coerceIn(1f, 4f)
            // The zoom factor is applied to the current scale and clamped, so pinching can never
            // go below 1x or above 4x.
            scale.floatValue = newScale
            // The offset is clamped against the new scale, so zooming out pulls a panned image
            // back within range, and back to zero at 1x.
            val (maxX, maxY) = calculateMaxOffset(newScale)
            val newOffset = offset.value + pan
            offset.value = Offset(
                newOffset.x.coerceIn(-maxX, maxX),
                newOffset.y.coerceIn(-maxY, maxY)
            )
        }

        // The double tap ignores pinch state: any scale above 1 goes back to 1, otherwise to 2,
        // and both cases clear the offset.
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Unzoomed, a one-finger drag is left to the pager, which turns the page; a pinch
                // still zooms.
                .transformable(transformState, canPan = { scale.floatValue > 1.01f })
                .pointerInput(Unit) {
                    // 双击在 1x 与 2x 之间切换
                    detectTapGestures(
                        onDoubleTap = {
                            scale.floatValue = if (scale.floatValue > 1f) 1f else 2f
                            offset.value = Offset.Zero
                        },
                        onTap = {
                            onTap()
                        }
                    )
                }
        ) {
            // Draws nothing until a bitmap is available, leaving the page background showing.
            val bitmap = img.value
            if (bitmap != null) {
                Image(
                    painter = BitmapPainter(bitmap),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // Scale and translation happen in the draw layer only, so layout size
                            // and touch bounds stay the same at any zoom.
                            scaleX = scale.floatValue
                            scaleY = scale.floatValue
                            translationX = offset.value.x
                            translationY = offset.value.y
                            transformOrigin = TransformOrigin.Center
                        },
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

// 从 PointerEvent 计算按下指针到原点的平均距离
private fun calculateCentroidSize(event: PointerEvent): Float {
    // Adds the distance from the local origin (0,0) of each pressed pointer; released pointers are
    // skipped.
    var sumDist = 0f
    var count = 0
    event.changes.forEach { change ->
        if (change.pressed) {
            sumDist += change.position.getDistance()
            count++
        }
    }
    // With no pressed pointers the result is 0 rather than a division by zero.
    return if (count > 0) sumDist / count else 0f
}

/**
 * Formats a percentage with exactly two decimals, without locale formatting.
 */
private fun formatProgress(progress: Float): String {
    // Out-of-range input is clamped first, so -5 gives "0.00" and 120 gives "100.00".
    val clamped = progress.coerceIn(0f, 100f)
    // 四舍五入到两位小数，避免浮点误差
    val hundredths = (kotlin.math.round(clamped * 100).toInt()).coerceIn(0, 10000)
    // For 5.05, clamped * 100 rounds to 505, giving intPart 5 and fracPart 5.
    val intPart = hundredths / 100
    val fracPart = hundredths % 100
    // A single-digit fraction is padded, so fracPart 5 becomes "05" and 12.0 gives "12.00".
    val fracStr = if (fracPart < 10) fracPart.toString().padStart(2, '0') else fracPart.toString()
    return "$intPart.$fracStr"
}

/*
 * Lays out an ID photo on one printer page bitmap. The photo size text from the visa details is
 * parsed into millimetres and compared with the current printer model's paper size to choose one,
 * two or four copies. That size is then scaled into a pixel slot size. compose drives the path:
 * createLayoutBitmap builds candidate layouts, picks one, and draws the oriented photo into every
 * slot with a dashed outline over a background-filled page. The result is turned to match the page
 * orientation and passed to cropBitmap at the page pixel size; nothing is kept between calls.
 */
package com.ixmevan.colour.printer.feature.photoid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.ixmevan.colour.printer.bean.PossPortVisa
import com.ixmevan.colour.printer.constants.PubConstants
import com.ixmevan.colour.printer.platform.PrinterModel
import com.ixmevan.colour.printer.platform.currentPrinterModel
import com.ixmevan.colour.printer.utils.ImageProcessingUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object PhotoIdPrintComposer {

    /**
     * Returns null when the image file gives no bitmap; an unset currentPrinterModel falls back to
     * D2.
     */
    fun compose(visa: PossPortVisa, file: File): Bitmap? {
        val printerModel = currentPrinterModel ?: PrinterModel.D2
        val bitmap = createLayoutBitmap(visa, file, printerModel) ?: return null
        // Operator precedence makes this (landscape page and portrait bitmap) or (portrait page
        // and landscape bitmap), so a square page or a square bitmap never triggers the rotation.
        val displayBitmap = if (
            printerModel.widthPx > printerModel.heightPx && bitmap.width < bitmap.height ||
            printerModel.widthPx < printerModel.heightPx && bitmap.width > bitmap.height
        ) {
            ImageUtils.rotate(bitmap, 90, 0f, 0f)
        } else {
            bitmap
        }
        // cropBitmap gets a mutable ARGB_8888 copy rather than the decoded or rotated bitmap
        // itself.
        val copiedBitmap = displayBitmap.copy(Bitmap.Config.ARGB_8888, true)
        return ImageProcessingUtils.cropBitmap(
            copiedBitmap,
            printerModel.widthPx,
            printerModel.heightPx,
            PubConstants.PUB_IMAGE_BG_COLOR
        )
    }

    private fun createLayoutBitmap(
        visa: PossPortVisa,
        file: File,
        printerModel: PrinterModel
    ): Bitmap? {
        // An unparseable size skips the layout and returns the decoded file as is, so compose then
        // only rotates and crops the raw photo.
        val photoSize = parsePhotoSize(visa.details) ?: return ImageUtils.getBitmap(file)
        // physical paper size in mm of each printer model
        val paperWidthMm = when (printerModel) {
            PrinterModel.D1 -> PubConstants.D1_WIDTH_LENGTH_MM
            PrinterModel.X1, PrinterModel.X2 -> PubConstants.X1_WIDTH_LENGTH_MM
            else -> PubConstants.D2_WIDTH_LENGTH_MM
        }
        val paperHeightMm = when (printerModel) {
            PrinterModel.D1 -> PubConstants.D1_HEIGHT_LENGTH_MM
            PrinterModel.X1, PrinterModel.X2 -> PubConstants.X1_HEIGHT_LENGTH_MM
            else -> PubConstants.D2_HEIGHT_LENGTH_MM
        }
        val printCount = calculatePrintCount(
            photoWidth = photoSize.first,
            photoHeight = photoSize.second,
            paperWidthMm = paperWidthMm,
            paperHeightMm = paperHeightMm
        )
        logPrintCount(printCount)
        val slotSize = scalePhotoSizeToSlot(
            printerModel = printerModel,
            photoWidth = photoSize.first,
            photoHeight = photoSize.second,
            paperWidthMm = paperWidthMm,
            paperHeightMm = paperHeightMm
        )
        // Only counts of exactly 2 or 4 get a multi-photo grid; any other count, including 3, 6 or
        // 8, prints a single centred photo.
        return when (printCount) {
            2 -> buildTwoPhotoBitmap(
                file = file,
                slotWidth = slotSize.first,
                slotHeight = slotSize.second,
                pageWidth = printerModel.widthPx,
                pageHeight = printerModel.heightPx
            )

            4 -> buildFourPhotoBitmap(
                file = file,
                slotWidth = slotSize.first,
                slotHeight = slotSize.second,
                pageWidth = printerModel.widthPx,
                pageHeight = printerModel.heightPx
            )

            else -> buildSinglePhotoBitmap(
                file = file,
                slotWidth = slotSize.first,
                slotHeight = slotSize.second,
                pageWidth = printerModel.widthPx,
                pageHeight = printerModel.heightPx
            )
        }
    }

    /**
     * Reads sizes such as "35*45mm" or "3.5*4.5cm" as (longer, shorter) in whole millimetres; the
     * cm example gives (45, 35) after multiplying by 10 and truncating with toInt. Text without
     * "mm" is treated as centimetres. Fewer than two parts or a non-numeric part throws, which is
     * logged and turned into null.
     */
    private fun parsePhotoSize(size: String): Pair<Int, Int>? {
        return try {
            if (size.contains("mm")) {
                // dropLastWhile removes trailing empty pieces, such as one left by a trailing
                // asterisk.
                val parts = size.replace("mm", "").split("\\*".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
                Pair(
                    max(parts[0].toDouble(), parts[1].toDouble()).toInt(),
                    min(parts[0].toDouble(), parts[1].toDouble()).toInt()
                )
            } else {
                val parts = size.replace("cm", "").split("\\*".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
                Pair(
                    (max(parts[0].toDouble(), parts[1].toDouble()) * 10).toInt(),
                    (min(parts[0].toDouble(), parts[1].toDouble()) * 10).toInt()
                )
            }
        } catch (e: Exception) {
            LogUtils.e("获取证件照的物理宽高失败，请检查是否变更了文本描述！", e)
            null
        }
    }

    private fun calculatePrintCount(
        photoWidth: Int,
        photoHeight: Int,
        paperWidthMm: Int,
        paperHeightMm: Int
    ): Int {
        // Integer division counts how many whole photos fit along each edge, with a floor of one.
        // Example: photo (60, 40) on 90 by 50 mm paper gives 1 * 1 = 1, so the turned check runs:
        // 90 / 40 = 2 and max(50 / 60, 1) = 1, giving 2.
        val widthExpand = max(paperWidthMm / photoWidth, 1)
        val heightExpand = max(paperHeightMm / photoHeight, 1)
        var printCount = widthExpand * heightExpand
        if (printCount == 1) {
            // retry with the photo turned by 90 degrees
            printCount = max(
                max(paperWidthMm / photoHeight, 1) * max(
                    paperHeightMm / photoWidth,
                    1
                ),
                1
            )
        }
        return printCount
    }

    private fun logPrintCount(printCount: Int) {
        LogUtils.d(" --- 本次证件照打印，单张相纸含证件照${printCount}张")
    }

    /**
     * Maps each photo dimension to pixels by its share of the paper dimension, always pairing
     * photo width with paper width. Example: photo (50, 35) on 100 by 60 mm paper at 1200 by 720
     * px gives 0.5 * 1200 = 600 and 35 / 60 * 720 = 420.
     */
    private fun scalePhotoSizeToSlot(
        printerModel: PrinterModel,
        photoWidth: Int,
        photoHeight: Int,
        paperWidthMm: Int,
        paperHeightMm: Int
    ): Pair<Int, Int> {
        val widthRatio = photoWidth * 1.0f / paperWidthMm
        val heightRatio = photoHeight * 1.0f / paperHeightMm
        // Rounding the value times 100 and then integer-dividing by 100 leaves a whole pixel
        // count, truncated.
        val adjustedWidthRatio = (widthRatio * printerModel.widthPx * 100).roundToInt() / 100
        val adjustedHeightRatio = (heightRatio * printerModel.heightPx * 100).roundToInt() / 100
        // A square photo keeps equal sides by taking the smaller of the two pixel sizes, since the
        // paper scale differs per axis.
        return if (photoWidth == photoHeight) {
            val slotSize = min(adjustedWidthRatio, adjustedHeightRatio)
            Pair(slotSize, slotSize)
        } else {
            Pair(adjustedWidthRatio, adjustedHeightRatio)
        }
    }

    /**
     * Turns the bitmap by 90 degrees when its landscape state differs from the given box;
     * buildPhotoBitmap passes the slot size here, and a square bitmap counts as not landscape.
     */
    private fun orientPhotoForSlot(
        bitmap: Bitmap,
        pageWidth: Int,
        pageHeight: Int
    ): Bitmap {
        val photoIsLandscape = bitmap.width > bitmap.height
        val pageIsLandscape = pageWidth > pageHeight
        return if (photoIsLandscape != pageIsLandscape) {
            ImageUtils.rotate(bitmap, 90, 0f, 0f)
        } else {
            bitmap
        }
    }

    /**
     * Centre-crops the source to the destination aspect ratio so the photo fills the slot without
     * distortion. Example: a 400 by 300 bitmap into a 200 by 100 slot has ratio 1.33, not above
     * 2.0, so scaleHeight = 400 / 2 = 200 and the source rect is (0, 50, 400, 250).
     */
    private fun drawBitmapAspectFill(canvas: Canvas, bitmap: Bitmap, destination: RectF) {
        val rectSrc = if (bitmap.width.toFloat() / bitmap.height > destination.width() / destination.height()) {
            val scaleWidth = (bitmap.height * (destination.width() / destination.height())).roundToInt()
            val left = (bitmap.width - scaleWidth) / 2
            Rect(left, 0, scaleWidth + left, bitmap.height)
        } else {
            val scaleHeight = (bitmap.width / (destination.width() / destination.height())).roundToInt()
            val top = (bitmap.height - scaleHeight) / 2
            Rect(0, top, bitmap.width, scaleHeight + top)
        }
        canvas.drawBitmap(bitmap, rectSrc, destination, null)
    }

    private fun buildSinglePhotoBitmap(
        file: File,
        slotWidth: Int,
        slotHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): Bitmap? {
        return buildPhotoBitmap(
            file = file,
            pageWidth = pageWidth,
            pageHeight = pageHeight,
            layout = createSingleLayout(slotWidth, slotHeight, pageWidth, pageHeight)
        )
    }

    /**
     * The two-photo layout tries both slot orientations, placed side by side and stacked.
     */
    private fun buildTwoPhotoBitmap(
        file: File,
        slotWidth: Int,
        slotHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): Bitmap? {
        return buildPhotoBitmap(
            file = file,
            pageWidth = pageWidth,
            pageHeight = pageHeight,
            layout = createTwoPhotoLayout(slotWidth, slotHeight, pageWidth, pageHeight)
        )
    }

    private fun buildFourPhotoBitmap(
        file: File,
        slotWidth: Int,
        slotHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): Bitmap? {
        return buildPhotoBitmap(
            file = file,
            pageWidth = pageWidth,
            pageHeight = pageHeight,
            layout = createFourPhotoLayout(slotWidth, slotHeight, pageWidth, pageHeight)
        )
    }

    /**
     * Decodes the file once and draws the same oriented bitmap into every destination, then
     * outlines each slot with the dashed guide paint.
     */
    private fun buildPhotoBitmap(
        file: File,
        pageWidth: Int,
        pageHeight: Int,
        layout: PhotoLayout
    ): Bitmap? {
        // A missing or undecodable photo gives no layout.
        val photoBitmap = ImageUtils.getBitmap(file) ?: return null
        // Orientation follows the chosen layout's slot, which may have width and height swapped.
        val scaledPhotoBitmap = orientPhotoForSlot(photoBitmap, layout.slotWidth, layout.slotHeight)
        val bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background fill shows wherever no slot covers the page.
        canvas.drawColor(PubConstants.PUB_IMAGE_BG_COLOR)
        val linePaint = createGuidePaint()
        layout.destinations.forEach { destination ->
            drawBitmapAspectFill(canvas, scaledPhotoBitmap, destination)
            canvas.drawRect(destination, linePaint)
        }
        return bitmap
    }

    private fun createSingleLayout(
        slotWidth: Int,
        slotHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): PhotoLayout {
        return createCenteredLayout(slotWidth, slotHeight, pageWidth, pageHeight)
    }

    private fun createTwoPhotoLayout(
        slotWidth: Int,
        slotHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): PhotoLayout {
        // Candidates are two across or two stacked, each with the slot as given and turned.
        // Example at 1200 by 720 px with a 600 by 420 slot: the turned 420 by 600 pair across has
        // no overflow and spacing min(120, 60) = 60. That beats the unturned pair across, whose
        // spacing is 0, while both stacked options overflow by 120 and 480 px.
        return listOf(
            createSpacedGridLayout(slotWidth, slotHeight, 2, 1, pageWidth, pageHeight),
            createSpacedGridLayout(slotHeight, slotWidth, 2, 1, pageWidth, pageHeight),
            createSpacedGridLayout(slotWidth, slotHeight, 1, 2, pageWidth, pageHeight),
            createSpacedGridLayout(slotHeight, slotWidth, 1, 2, pageWidth, pageHeight)
        ).chooseBestLayout()
    }

    private fun createFourPhotoLayout(
        slotWidth: Int,
        slotHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): PhotoLayout {
        // Tries a 2 by 2 grid with the slot as given and turned.
        return listOf(
            createCornerGridLayout(slotWidth, slotHeight, pageWidth, pageHeight),
            createCornerGridLayout(slotHeight, slotWidth, pageWidth, pageHeight)
        ).chooseBestLayout()
    }

    private fun createSpacedGridLayout(
        slotWidth: Int,
        slotHeight: Int,
        columns: Int,
        rows: Int,
        pageWidth: Int,
        pageHeight: Int
    ): PhotoLayout {
        // Spacing splits the leftover page length into columns + 1 equal gaps, so outer margins
        // match inner gaps. It goes negative, and slots run past the page edge, when the grid
        // exceeds the page.
        val gridWidth = slotWidth * columns
        val horizontalSpacing = (pageWidth - gridWidth) / (columns + 1f)
        val gridHeight = slotHeight * rows
        val verticalSpacing = (pageHeight - gridHeight) / (rows + 1f)
        val destinations = mutableListOf<RectF>()
        // Destinations are added row by row, left to right.
        repeat(rows) { row ->
            repeat(columns) { column ->
                val left = horizontalSpacing + column * (slotWidth + horizontalSpacing)
                val top = verticalSpacing + row * (slotHeight + verticalSpacing)
                destinations.add(
                    RectF(
                        left,
                        top,
                        left + slotWidth,
                        top + slotHeight
                    )
                )
            }
        }
        return PhotoLayout(
            slotWidth = slotWidth,
            slotHeight = slotHeight,
            destinations = destinations,
            overflow = calculateOverflow(gridWidth, gridHeight, pageWidth, pageHeight),
            spacing = min(horizontalSpacing, verticalSpacing)
        )
    }

    /**
     * Pins the four slots to the page corners, so any leftover space lies between them, and slots
     * overlap once the grid is larger than the page.
     */
    private fun createCornerGridLayout(
        slotWidth: Int,
        slotHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): PhotoLayout {
        val gridWidth = slotWidth * 2
        val gridHeight = slotHeight * 2
        val rightX = (pageWidth - slotWidth).toFloat()
        val bottomY = (pageHeight - slotHeight).toFloat()
        // Spacing here is half the smaller leftover, which is half the gap between neighbouring
        // slots.
        return PhotoLayout(
            slotWidth = slotWidth,
            slotHeight = slotHeight,
            destinations = listOf(
                RectF(0f, 0f, slotWidth.toFloat(), slotHeight.toFloat()),
                RectF(rightX, 0f, pageWidth.toFloat(), slotHeight.toFloat()),
                RectF(0f, bottomY, slotWidth.toFloat(), pageHeight.toFloat()),
                RectF(rightX, bottomY, pageWidth.toFloat(), pageHeight.toFloat())
            ),
            overflow = calculateOverflow(gridWidth, gridHeight, pageWidth, pageHeight),
            spacing = min((pageWidth - gridWidth) / 2f, (pageHeight - gridHeight) / 2f)
        )
    }

    private fun createCenteredLayout(
        slotWidth: Int,
        slotHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): PhotoLayout {
        // Centres one slot; left and top go negative when the slot is larger than the page.
        val left = (pageWidth - slotWidth) / 2f
        val top = (pageHeight - slotHeight) / 2f
        return PhotoLayout(
            slotWidth = slotWidth,
            slotHeight = slotHeight,
            destinations = listOf(
                RectF(left, top, left + slotWidth, top + slotHeight)
            ),
            overflow = calculateOverflow(slotWidth, slotHeight, pageWidth, pageHeight),
            spacing = min(left, top)
        )
    }

    // Prefers the smallest overflow, then the widest spacing.
    private fun List<PhotoLayout>.chooseBestLayout(): PhotoLayout {
        // reduce needs a non-empty list, which both callers supply; on equal overflow and spacing
        // the earlier candidate stays.
        return reduce { best, candidate ->
            if (candidate.overflow < best.overflow ||
                (candidate.overflow == best.overflow && candidate.spacing > best.spacing)
            ) {
                candidate
            } else {
                best
            }
        }
    }

    /**
     * Adds the pixels by which the content overhangs the page on each axis; for example, a 1200 by
     * 840 grid on a 1200 by 720 page gives 0 + 120 = 120.
     */
    private fun calculateOverflow(
        contentWidth: Int,
        contentHeight: Int,
        pageWidth: Int,
        pageHeight: Int
    ): Float {
        return max(contentWidth - pageWidth, 0) + max(contentHeight - pageHeight, 0).toFloat()
    }

    /**
     * Black 3 px stroke with dashes of 10 px on and 10 px off.
     */
    private fun createGuidePaint(): Paint {
        return Paint().apply {
            style = Paint.Style.STROKE
            color = Color.BLACK
            strokeWidth = 3f
            pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        }
    }

    /**
     * One candidate arrangement: destinations are slot rectangles in page pixels, overflow is how
     * far the whole grid exceeds the page, and spacing is the smallest margin, negative when the
     * grid does not fit. chooseBestLayout ranks candidates on the last two.
     */
    data class PhotoLayout(
        val slotWidth: Int,
        val slotHeight: Int,
        val destinations: List<RectF>,
        val overflow: Float,
        val spacing: Float
    )
}

/*
 * Runs one pointer loop per gesture that drives zoom and pan state owned by the caller. Two or
 * more fingers pinch and pan once their combined motion passes the touch slop. One finger pans
 * only while zoomed, and pushing horizontally against an edge resets the zoom and fires
 * onSwipeToEdge. Pan offsets are clamped to the bounds that calculateMaxOffset gives for the
 * current scale.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs
import unnamed.ComposeUtils2
import unnamed.ConfigSource
import unnamed.Preconditions
import unnamed.clamp

/**
 * Handles pinch-to-zoom, panning while zoomed and swipes past the horizontal edge.
 *
 * @param onSwipeToEdge Callback when user intentionally swipes past edge
 */
internal class PhotoViewSwipeHandler(
    private val onSwipeToEdge: () -> Unit,
    private val scale: MutableFloatState,
    private val boxWidth: Float,
    private val boxHeight: Float,
    private val offset: ConfigSource
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            // The accumulators restart for every gesture, so the slop is measured from the first
            // touch of each one.
            var cumulativeZoom = 1f
            var cumulativePan = Offset.Zero
            var isPastTouchSlop = false
            val viewConfig = viewConfiguration
            val touchSlop = viewConfig.touchSlop

            while (true) {
                val event = awaitPointerEvent()
                val pressedPointers = event.changes.count { it.pressed }

                when {
                    pressedPointers >= 2 -> {
                        // Multi-touch: zoom and pan (pinch-to-zoom)
                        val currentCentroidSize = Preconditions.calculateCentroidSize(event, useCurrent = true)
                        val previousCentroidSize = Preconditions.calculateCentroidSize(event, useCurrent = false)
                        // The zoom is the ratio of current to previous spread, so 150 over 100
                        // gives 1.5; a zero size on either side means no zoom.
                        val zoom = if (currentCentroidSize == 0f || previousCentroidSize == 0f) {
                            1f
                        } else {
                            currentCentroidSize / previousCentroidSize
                        }
                        // An unspecified centroid counts as no movement; otherwise the pan is the
                        // centroid shift since the previous event.
                        val pan = Preconditions.calculateCentroid(event, useCurrent = true)
                            .let { if (it == Offset.Unspecified) Offset.Zero else it - Preconditions.calculateCentroid(event, useCurrent = false) }

                        if (!isPastTouchSlop) {
                            cumulativeZoom *= zoom
                            cumulativePan += pan
                            val centroidSize = calculateCentroidSize(event)
                            // A zoom drift of 1.1 over a centroid size of 200 gives 20, which is
                            // compared with touchSlop in the same way as the pan distance.
                            val zoomMotion = abs(1 - cumulativeZoom) * centroidSize
                            val panMotion = cumulativePan.getDistance()

                            if (zoomMotion > touchSlop || panMotion > touchSlop) {
                                isPastTouchSlop = true
                            }
                        }

                        // Only the event that crosses the slop and later events are applied;
                        // motion accumulated before it is not.
                        if (isPastTouchSlop) {
                            // Scale 4 pinched by 1.5 gives 6, which is held at 5; the scale also
                            // cannot drop below 1.
                            scale.floatValue = (scale.floatValue * zoom).clamp(1f, 5f)

                            // Calculate max offset and clamp pan
                            val (maxOffsetX, maxOffsetY) = calculateMaxOffset(boxWidth, boxHeight, scale.floatValue)
                            val newOffset = offset.value + pan
                            val clampedX = newOffset.x.clamp(-maxOffsetX, maxOffsetX)
                            val clampedY = newOffset.y.clamp(-maxOffsetY, maxOffsetY)
                            offset.value = Offset(clampedX, clampedY)

                            // Marks the changes consumed so that handlers checking consumption
                            // skip them.
                            event.changes.forEach { it.consume() }
                        }
                    }
                    // Single-finger movement at scale 1 falls through unconsumed.
                    pressedPointers == 1 && scale.floatValue > 1f -> {
                        // Single finger pan when zoomed (edge detection)
                        event.changes.firstOrNull { it.pressed }?.let { change ->
                            val panDelta = ComposeUtils2.positionChange(change, ignoreConsumed = false)

                            // Calculate max offset
                            val (maxOffsetX, maxOffsetY) = calculateMaxOffset(boxWidth, boxHeight, scale.floatValue)

                            // Check if at edge and swiping further (horizontal only)
                            val atRightEdge = offset.value.x >= maxOffsetX - 1f
                            // A tolerance of one unit counts an offset within 1 of the bound as
                            // being at the edge.
                            val atLeftEdge = offset.value.x <= -maxOffsetX + 1f
                            val swipingRight = panDelta.x > 0
                            val swipingLeft = panDelta.x < 0

                            // For example, with offset x already at maxOffsetX and the finger
                            // moving right, zoom and offset reset and then the callback runs;
                            // vertical motion never triggers this.
                            if ((atRightEdge && swipingRight) || (atLeftEdge && swipingLeft)) {
                                // Swiping past edge - reset zoom and notify
                                scale.floatValue = 1f
                                offset.value = Offset.Zero
                                onSwipeToEdge()
                            } else {
                                // Normal panning - update offset with clamping
                                val newX = offset.value.x + panDelta.x
                                val newY = offset.value.y + panDelta.y
                                offset.value = Offset(
                                    newX.clamp(-maxOffsetX, maxOffsetX),
                                    newY.clamp(-maxOffsetY, maxOffsetY)
                                )
                            }

                            // The change is consumed in both branches whenever a pressed change
                            // exists.
                            change.consume()
                        }
                    }
                }

                // Ends the loop once every pointer is up; awaitEachGesture then waits for the next
                // gesture.
                if (event.changes.none { it.pressed }) break
            }
        }
    }
}

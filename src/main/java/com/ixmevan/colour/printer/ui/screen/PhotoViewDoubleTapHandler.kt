/*
 * Toggles zoom on double tap. A zoomed image returns to scale 1 with no offset; otherwise it jumps
 * to scale 3 and shifts so the tapped point moves toward the box centre. Scale and offset are
 * mutable state owned by the caller, and each tap reads the current scale to pick the branch.
 */
package com.ixmevan.colour.printer.ui.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.ConfigSource
import unnamed.clamp

/**
 * Handle double-tap gesture for image zoom/reset.
 */
internal class PhotoViewDoubleTapHandler(
    private val boxWidth: Float,
    private val boxHeight: Float,
    private val scale: MutableFloatState,
    private val offset: ConfigSource
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = { tapOffset -> dispatchZoomPan(boxWidth, boxHeight, scale, offset, tapOffset) }
        )
    }

    private fun dispatchZoomPan(
        boxWidth: Float,
        boxHeight: Float,
        scale: MutableFloatState,
        offset: ConfigSource,
        tapOffset: Offset
    ) {
        // Any scale above 1 resets; a scale of exactly 1 or lower zooms in.
        if (scale.floatValue > 1f) {
            // Reset to original
            scale.floatValue = 1f
            offset.value = Offset.Zero
        } else {
            // Zoom in with proper offset clamping
            scale.floatValue = 3f
            val (maxOffsetX, maxOffsetY) = calculateMaxOffset(boxWidth, boxHeight, scale.floatValue)
            val centerX = boxWidth / 2f
            val centerY = boxHeight / 2f
            val tapX = tapOffset.x
            val tapY = tapOffset.y

            // Calculate offset to center the tap point, then clamp to valid bounds
            val targetOffsetX = (centerX - tapX) * (scale.floatValue - 1f)
            // A 300x600 box tapped at (100, 200) has centre (150, 300) and factor 2, giving a
            // target of (100, 200) before clamping to the bounds from calculateMaxOffset.
            val targetOffsetY = (centerY - tapY) * (scale.floatValue - 1f)

            offset.value = Offset(
                targetOffsetX.clamp(-maxOffsetX, maxOffsetX),
                targetOffsetY.clamp(-maxOffsetY, maxOffsetY)
            )
        }
    }
}

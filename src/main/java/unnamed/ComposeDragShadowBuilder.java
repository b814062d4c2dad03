package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A drag shadow builder that draws the Composable, which is being dragged, into the shadow.
 */
public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final ComposeDensity density;
    public final long size;
    public final UnaryFunction drawBlock;

    public ComposeDragShadowBuilder(
            ComposeDensity density,
            long size,
            UnaryFunction drawBlock) {

        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        // A fresh scope is built for every shadow draw, and the layout direction is always
        // left-to-right whatever the view's own direction is.
        DrawingScope drawScope = new DrawingScope();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
        AndroidCanvasHolder canvasHolder = new AndroidCanvasHolder();
        // The platform canvas is wrapped so the draw block reaches it through the scope's canvas
        // holder.
        canvasHolder.canvas = canvas;

        // Draw into drawScope
        DrawingParams drawParams = drawScope.drawParams;
        // Keep the scope's current parameters so they can be put back after the block has drawn.
        BaseDensity prevDensity = drawParams.density;
        LayoutDirection prevLayoutDirection = drawParams.layoutDirection;
        DrawCanvas prevCanvas = drawParams.canvas;
        long prevSize = drawParams.size;

        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvasHolder;
        drawParams.size = size;
        // Z is enabled only while the draw block runs and is disabled straight after it.
        canvasHolder.enableZ();
        drawBlock.invoke(drawScope);
        canvasHolder.disableZ();

        // Reset drawscope parameters
        drawParams.density = prevDensity;
        drawParams.layoutDirection = prevLayoutDirection;
        drawParams.canvas = prevCanvas;
        drawParams.size = prevSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        // Size is packed as two float bit patterns: width in the high bits, height in the low bits
        int shadowWidth = density.roundToPx(Float.intBitsToFloat((int) (size >> 32)) / density.getDensity());
        int shadowHeight = density.roundToPx(Float.intBitsToFloat((int) (size & 0xffffffffL)) / density.getDensity());
        outShadowSize.set(shadowWidth, shadowHeight);

        // Touch point remains in the middle
        outShadowTouchPoint.set(shadowWidth / 2, shadowHeight / 2);
    }
}

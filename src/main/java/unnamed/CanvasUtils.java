/*
 * Holds one shared blank Canvas and unwraps the canvas of a CanvasHolder. getCanvas casts without
 * checking, so any other CanvasOperations throws.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas emptyCanvas = new Canvas();

    public static final Canvas getCanvas(CanvasOperations canvasOperations) {
        return ((CanvasHolder)canvasOperations).canvas;
    }
}

/*
 * Mutable, publicly shared state for drawing an arc: its bounds, three preconfigured paints,
 * angles, stroke sizes, alpha and a colour palette. Callers read and write the fields directly,
 * and no shown method keeps them consistent with one another.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcRenderState {

    public final RectF bounds = new RectF();
    public final Paint strokePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint clearPaint = new Paint();
    public float rotation = 0f;
    public float startOffset = 0f;
    public float progress = 0f;
    public float strokeWidth = 0f;
    public float strokeWidthDp = 5f;
    public float scale = 1f;
    public Path path;
    public float startAngle;
    public float sweepAngle;
    public int maxAlpha = 255;
    public int alpha;
    public float arcLength;
    public int[] colors;
    public int colorIndex;
    public int currentColor;
    public boolean running;
    public int fadeAlpha;

    /**
     * Configures the paints once. The stroke paint draws anti-aliased outlines with square caps,
     * the fill paint fills anti-aliased, and the clear paint is transparent.
     */
    public ArcRenderState() {
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Keeps colorIndex and currentColor in step. colors must be assigned first and index must lie
     * within it, or a NullPointerException or ArrayIndexOutOfBoundsException is thrown.
     */
    public void selectColor(int index) {
        colorIndex = index;
        currentColor = colors[index];
    }
}

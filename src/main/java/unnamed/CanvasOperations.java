/*
 * Declares a drawing surface with shape and image drawing, transforms (translate, rotate, scale,
 * concat), clipping, layers, a save and restore pair, and an enableZ and disableZ pair. A static
 * helper turns a FloatRect into the four-edge clipRect call. Circle centers, line endpoints and
 * image-rect sizes and offsets travel as single long values, not float pairs.
 */
package unnamed;

public interface CanvasOperations {
    // Clips to the rectangle's edges with clip mode 1
    static void clipRect(CanvasOperations canvasOperations, FloatRect floatRect) {
        // Passes the rectangle's public edge fields in left, top, right, bottom order, matching
        // the parameter order of the five-argument overload.
        canvasOperations.clipRect(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom, 1);
    }

    void drawRect(float left, float top, float right, float bottom, Paint paint);

    void translate(float dx, float dy);

    void rotate(float degrees);

    void drawCircle(float radius, long center, Paint paint);

    void drawPath(ImageBrush path, Paint paint);

    void save();

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint);

    void drawLine(long start, long end, Paint paint);

    void restore();

    void clipPath(ImageBrush path);

    void concat(float[] matrix);

    void clipRect(float left, float top, float right, float bottom, int clipMode);

    void enableZ();

    void scale(float sx, float sy);

    void drawImage(HostProvider image, Paint paint);

    void saveLayer(FloatRect bounds, Paint paint);

    void drawImageRect(HostProvider image, long srcSize, long dstOffset, long dstSize, Paint paint);

    void disableZ();

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint);
}

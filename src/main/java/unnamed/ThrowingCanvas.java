/*
 * Implements the CanvasOperations methods shown by throwing UnsupportedOperationException from
 * each one. Any drawing, path, paint or save and restore call on it therefore fails at once
 * instead of doing nothing. It holds no state, so the single shared INSTANCE serves every caller.
 */
package unnamed;

public final class ThrowingCanvas implements CanvasOperations {

    /**
     * A single shared instance suffices because every method ends in the same exception and no
     * field exists.
     */
    public static final ThrowingCanvas INSTANCE = new ThrowingCanvas();

    @Override
    public void drawRoundRect(float x, float y, float width, float height, DrawPaint paint) {
        // Throwing rather than ignoring the call makes drawing routed to this canvas fail where it
        // is made, instead of silently producing an empty result.
        throw new UnsupportedOperationException();
    }

    @Override
    public void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setStrokeWidth(float width) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColor(float alpha, long color, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clipPath(ImageBrush path, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawLine(long start, long end, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addPath(ImageBrush path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void transformPoints(float[] values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawOval(float x, float y, float width, float height, int paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void lineTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImage(HostProvider image, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawBounds(Rect2 rect, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void drawImageRect(HostProvider image, long srcOffset, long srcSize, long size, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void rewind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint) {
        throw new UnsupportedOperationException();
    }
}

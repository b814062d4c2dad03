/*
 * Operations on a drawable graphics layer: its matrix, clip, paint, size and position, point tests
 * and mapping, recording and drawing, and release.
 */
package unnamed;

public interface GraphicsLayer {
    void concatMatrix(float[] fArr);

    void setMatrix(float[] fArr);

    void setClip(OutlineShape shape, boolean z);

    boolean containsPoint(long point);

    void setPaint(GraphicsLayerState state);

    void setSize(long size);

    long mapPoint(long point, boolean inverse);

    void drawInto(SuspendFunction2 block, Provider2 provider);

    void drawToCanvas(CanvasOperations canvas, RenderLayer layer);

    void setPosition(long position);

    void clearDisplayList();

    void destroy();

    float[] getUnderlyingMatrix_sQKQjiQ();

    void invalidate();
}

/*
 * Abstract receiver for one drawing command given as a float, a long and a DrawPaint.
 */
package unnamed;

public abstract class GraphicsSink {

    public abstract void emitCommand(float x, long y, DrawPaint command);

}

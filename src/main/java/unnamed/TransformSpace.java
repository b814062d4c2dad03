/*
 * Contract for a coordinate space. It converts long-encoded values to and from other spaces, maps
 * points, deltas and offsets, and builds a rect or matrix relative to another space. It also
 * exposes its inverse, its origin and whether it is attached.
 */
package unnamed;

public abstract interface TransformSpace {
	long convertFrom(TransformSpace src, long pvTarget);
	long convertTo(TransformSpace dst, long pvSource);
	FloatRect createPath(TransformSpace dst, boolean closed);
	void computeMatrix(TransformSpace dst, float[] outMatrix);
	long mapDeltaX(long v);
	long mapDeltaY(long v);
	long mapOffset(long v);
	long mapPointX(long v);
	long mapPointY(long v);
	TransformSpace inverse();
	boolean isAttached();
	void getMatrix(float[] outMatrix);
	long getOrigin();

}

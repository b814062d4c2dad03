/*
 * Maps a point by adding a per-axis offset, dividing both coordinates by one scale, and packing
 * the pair into a long.
 */
package unnamed;

public final class FloatAffineMapper implements PointMapper {

    public final float offsetX;

    public final float scale;

    public final float offsetY;

    public FloatAffineMapper(float offsetX, float scale, float offsetY) {
        this.offsetX = offsetX;
        this.scale = scale;
        this.offsetY = offsetY;
    }

    @Override
    public final long mapPoint(float x, float y) {
        // For example, offsetX 10, offsetY 0 and scale 2 map (4, 6) to (7, 3), and a scale of 0
        // gives infinite or NaN coordinates.
        return PointPacker.pack((x + offsetX) / scale, (y + offsetY) / scale);
    }
}

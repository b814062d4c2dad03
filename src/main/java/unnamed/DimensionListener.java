/*
 * Single-method callback taking two long values in onDimensionsChanged.
 */
package unnamed;

public interface DimensionListener {
    void onDimensionsChanged(long packedDims, long dims);
}

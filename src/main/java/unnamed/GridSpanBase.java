/*
 * Abstract contract for indexed float weights, with a size, invalidation and copying.
 */
package unnamed;

public abstract class GridSpanBase {
    public abstract void setWeight(float weight, int index);

    public abstract float getWeight(int index);

    public abstract int getSize();

    public abstract void invalidate();

    public abstract GridSpanBase copy();
}

/*
 * Mutable pair of an int index and a float scale.
 */
package unnamed;

public final class IntFloatHolder {

    public int index;
    public float scale;
}

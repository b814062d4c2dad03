/*
 * Mutable integer rectangle held as four edges; width and height subtract opposite edges and go
 * negative if those edges are reversed.
 */
package unnamed;

public final class IntRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public final int getHeight() {
        return bottom - top;
    }

    public final int getWidth() {
        return right - left;
    }
}

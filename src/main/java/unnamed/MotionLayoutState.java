/*
 * A plain mutable holder for an orientation, a layout manager, a start and end index and a span
 * count; it has no behavior of its own.
 */
package unnamed;

public final class MotionLayoutState {
    public int orientation;
    public androidx.recyclerview.widget.o00O0O layoutManager;
    public int endIndex;
    public int startIndex;
    public int spanCount;
}

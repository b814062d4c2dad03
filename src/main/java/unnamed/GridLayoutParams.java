/*
 * Layout parameters that add a span index and span size to each child, with constructors for the
 * standard ViewGroup layout-params forms.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends BaseLayoutParams {
    public int spanIndex;
    public int spanSize;

    public GridLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor marks the span index as unassigned with -1; the other constructors
        // leave it at Java's default 0.
        this.spanIndex = -1;
    }

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}

/*
 * Layout parameters that add a fullSpan flag and a view holder slot to GridLayoutParams. Each
 * constructor only forwards to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParams extends GridLayoutParams {
    /**
     * Starts false, because no constructor here sets it.
     */
    public boolean fullSpan;
    public androidx.recyclerview.widget.o00oO0o viewHolder;


    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutParams(int width, int height) {
        super(width, height);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}

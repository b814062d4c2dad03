/*
 * MarginLayoutParams that adds four per-child fields: expanded, gravity, spanCount and weight.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParams2 extends ViewGroup.MarginLayoutParams {
    public boolean expanded;
    public int gravity;
    public int spanCount;
    public float weight;

    /**
     * Every constructor only calls super, so the four extra fields start at false, 0, 0 and 0.0f,
     * even when copying another LayoutParams2.
     */
    public LayoutParams2(int width, int height) {
        super(width, height);
    }

    public LayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public LayoutParams2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}

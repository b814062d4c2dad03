/*
 * RippleDrawable whose mask is a ColorDrawable only when bounded; unbounded instances report
 * themselves as projected only while getDirtyBounds runs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public boolean projected;
    public final boolean bounded;
    public ResourceConstants listener;

    public ProjectedRippleDrawable(boolean isBounded) {
        super(ColorStateList.valueOf(-16777216), null,
                isBounded ? new ColorDrawable(-1) : null);
        bounded = isBounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // For unbounded ripples, isProjected returns true only while the superclass computes the
        // dirty bounds, and the flag is cleared again afterwards.
        if (!bounded) {
            projected = true;
        }
        Rect bounds = super.getDirtyBounds();
        projected = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}

/*
 * Adapts a two-argument function to the platform's text inclusion strategy: each segment check
 * hands both rectangles to the stored function and unboxes its Boolean answer.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final AlignmentSpec strategy;

    public TextInclusionAdapter(AlignmentSpec alignmentSpec) {
        this.strategy = alignmentSpec;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        // The function must return a non-null Boolean, or the cast or unboxing throws.
        return ((Boolean) this.strategy.invoke(rectF, rectF2)).booleanValue();
    }
}

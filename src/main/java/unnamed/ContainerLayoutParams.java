/*
 * MarginLayoutParams subtype with the three usual constructors: explicit width and height,
 * attributes from XML, and a copy of existing LayoutParams. It adds no fields.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ContainerLayoutParams extends ViewGroup.MarginLayoutParams {
    public ContainerLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ContainerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ContainerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

/*
 * Base modifier node whose four intrinsic-size methods pass straight through to the measurable and
 * ignore the measure scope. OooO00o and OooO0o return the min and max intrinsic width for a given
 * height. OooO0o0 and OooO0oo return the min and max intrinsic height for a given width.
 */
package unnamed;

import androidx.compose.ui.node.OooO00o;

public abstract class IntrinsicMeasureNode extends ModifierNodeBase implements OooO00o {

    @Override
    public final int OooO00o(
            LayoutNodeBase measureScope,
            IntrinsicMeasurable measurable,
            int height
    ) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int OooO0o(
            LayoutNodeBase measureScope,
            IntrinsicMeasurable measurable,
            int height
    ) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int OooO0o0(
            LayoutNodeBase measureScope,
            IntrinsicMeasurable measurable,
            int width
    ) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int OooO0oo(
            LayoutNodeBase measureScope,
            IntrinsicMeasurable measurable,
            int width
    ) {
        return measurable.maxIntrinsicHeight(width);
    }
}

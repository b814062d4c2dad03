/*
 * Sizes an Android view hosted in a Compose layout. Each method turns Compose constraints into
 * View.MeasureSpec values through AndroidViewHolder.OooOO0, using the view's layout params for the
 * constrained axis. It then calls measure on the holder and reads back the measured size. In the
 * intrinsic queries the free axis gets makeMeasureSpec(0, 0), which is UNSPECIFIED mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.List;

public final class ViewHolderMeasurePolicy implements MeasurePolicy {
    public final ViewFactoryHolder holder;
    /**
     * Layout node handed to ViewPlacement when the measured view is placed.
     */
    public final androidx.compose.ui.node.OooO0O0 node;

    public ViewHolderMeasurePolicy(ViewFactoryHolder viewFactoryHolder, androidx.compose.ui.node.OooO0O0 layoutNode) {
        this.holder = viewFactoryHolder;
        this.node = layoutNode;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ViewFactoryHolder viewFactoryHolder = this.holder;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        viewFactoryHolder.measure(AndroidViewHolder.OooOO0(viewFactoryHolder, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return viewFactoryHolder.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewFactoryHolder viewFactoryHolder = this.holder;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        viewFactoryHolder.measure(makeMeasureSpec, AndroidViewHolder.OooOO0(viewFactoryHolder, 0, i, layoutParams.height));
        return viewFactoryHolder.getMeasuredWidth();
    }

    @Override
    public final MeasureResultBase measure(MeasureScope measureScope, List list, long j) {
        ViewFactoryHolder viewFactoryHolder = this.holder;
        // With no child view, the layout takes the minimum constraints and places nothing.
        if (viewFactoryHolder.getChildCount() == 0) {
            return measureScope.layout(Constraints.getMinWidth(j), Constraints.getMinHeight(j), SizeMode.DEFAULT, Maps.EMPTY);
        }
        // Nonzero minimums are pushed onto the first child so the view itself respects them; zero
        // minimums leave the child's own minimums unchanged.
        if (Constraints.getMinWidth(j) != 0) {
            viewFactoryHolder.getChildAt(0).setMinimumWidth(Constraints.getMinWidth(j));
        }
        if (Constraints.getMinHeight(j) != 0) {
            viewFactoryHolder.getChildAt(0).setMinimumHeight(Constraints.getMinHeight(j));
        }
        int minWidth = Constraints.getMinWidth(j);
        int maxWidth = Constraints.getMaxWidth(j);
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        int widthSpec = AndroidViewHolder.OooOO0(viewFactoryHolder, minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints.getMinHeight(j);
        int maxHeight = Constraints.getMaxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = viewFactoryHolder.getLayoutParams();
        layoutParams2.getClass();
        viewFactoryHolder.measure(widthSpec, AndroidViewHolder.OooOO0(viewFactoryHolder, minHeight, maxHeight, layoutParams2.height));
        // Reports the view's measured size and places it through ViewPlacement with the stored
        // node.
        return measureScope.layout(viewFactoryHolder.getMeasuredWidth(), viewFactoryHolder.getMeasuredHeight(), SizeMode.DEFAULT, new ViewPlacement(viewFactoryHolder, this.node));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewFactoryHolder viewFactoryHolder = this.holder;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        viewFactoryHolder.measure(makeMeasureSpec, AndroidViewHolder.OooOO0(viewFactoryHolder, 0, i, layoutParams.height));
        return viewFactoryHolder.getMeasuredWidth();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        ViewFactoryHolder viewFactoryHolder = this.holder;
        ViewGroup.LayoutParams layoutParams = viewFactoryHolder.getLayoutParams();
        layoutParams.getClass();
        viewFactoryHolder.measure(AndroidViewHolder.OooOO0(viewFactoryHolder, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return viewFactoryHolder.getMeasuredHeight();
    }
}

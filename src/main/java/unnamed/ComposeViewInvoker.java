/*
 * Adapts ComposeView.Content to a two-argument callback, passing the composer and the stored flags
 * with bit 0 forced on.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewInvoker extends LambdaBase implements SuspendFunction2 {
    final ComposeView view;
    final int changed;

    public ComposeViewInvoker(ComposeView view, int changed) {
        super(2);
        this.view = view;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Number) o2).intValue();
        // The second argument is only unboxed, not used, and a non-Number there throws
        // ClassCastException.
        view.Content((xw) o, BitUtils.changedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}

/*
 * Zero-argument callback that reads the holder's view from Oooo0oO at call time, passes it to the
 * holder's update block and returns v24.OooO00o.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewFactoryHolderUpdater extends jj1 implements o01 {
    final ViewFactoryHolder<View> outer;

    public ViewFactoryHolderUpdater(ViewFactoryHolder viewFactoryHolder) {
        super(0);
        outer = viewFactoryHolder;
    }

    @Override
    public Object invoke() {
        ViewFactoryHolder<View> viewFactoryHolder = outer;
        View view = viewFactoryHolder.Oooo0oO;
        viewFactoryHolder.getUpdateBlock().invoke(view);
        return v24.OooO00o;
    }
}

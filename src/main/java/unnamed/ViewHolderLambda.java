/*
 * One-argument lambda that stores the given Function1 into the holder's OooOoo field and returns
 * unit. A non-Function1 argument throws ClassCastException, and null is stored as is.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewHolderLambda extends AbstractLambda implements Function1 {
    final AndroidViewHolder holder;

    public ViewHolderLambda(ViewFactoryHolder holder) {
        super(1);
        this.holder = holder;
    }

    public final Object invoke(Object argument) {
        Function1 callback = (Function1)argument;
        this.holder.OooOoo = callback;
        return UnitValue.INSTANCE;
    }
}

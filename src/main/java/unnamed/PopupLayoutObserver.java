/*
 * Receives a transform space, takes its inverse and passes that to the popup layout, returning the
 * unit value.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

/** Hands the non-null result of {@link TransformSpace#inverse()} to the popup layout. */
public final class PopupLayoutObserver extends LambdaBase implements Function1 {
    final PopupLayout popupLayout;

    public PopupLayoutObserver(PopupLayout popupLayout) {
        super(1);
        this.popupLayout = popupLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        TransformSpace transformSpace = ((TransformSpace) obj).inverse();
        // Throws NullPointerException when the inverse is null, before the popup layout is
        // touched.
        transformSpace.getClass();
        this.popupLayout.OooOOOo(transformSpace);
        return UnitValue.INSTANCE;
    }
}

/*
 * Three-argument callback bound to an AndroidComposeView that starts a drag-and-drop. With a null
 * first argument it unpacks the size, wraps the draw block in a DragShadowPainter and passes it to
 * DragStarter with null data, returning that call's result.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeFontLoader extends BoundFunctionReference implements ThreeArgFunction {
    @Override
    public final Object invoke(Object data, Object size, Object drawCallback) {
        if (data == null) {
            long packedSize = ((PackedSize) size).packedValue;
            q01 drawBlock = (q01) drawCallback;
            View view = (AndroidComposeView) this.receiver;
            Class viewClass = AndroidComposeView.o0000O;
            Resources resources = view.getContext().getResources();
            float density = resources.getDisplayMetrics().density;
            float fontScale = resources.getConfiguration().fontScale;
            ScaledDensity scaledDensity = new ScaledDensity(density, fontScale);
            // Shadow drawn from the bound view's current density and font scale
            DragShadowPainter shadow = new DragShadowPainter(scaledDensity, packedSize, drawBlock);
            return DragStarter.INSTANCE.startDrag(view, null, shadow);
        }
        // A non-null first argument goes to ReferenceErrors.fail() instead, and null is returned
        // if that call returns.
        ReferenceErrors.fail();
        return null;
    }

    protected ComposeFontLoader() {
        super(0, null, null, null, 0);
    }
}

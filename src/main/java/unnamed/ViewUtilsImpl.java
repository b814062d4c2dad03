/*
 * Implements the view helper operations by calling the matching public View and ViewGroup methods
 * directly, with no extra logic.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtilsImpl extends ViewUtilsBase {

    @Override
    public final float getTransitionAlpha(View view) {

        // Transition alpha is kept apart from the view's regular alpha, so reading or setting it
        // here leaves getAlpha unchanged.
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setTransitionVisibility(View view, int transitionVisibility) {
        view.setTransitionVisibility(transitionVisibility);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets the four edges in one call, giving the view its position and size directly.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        // The matrix is changed in place to map view-local coordinates to global ones.
        // transformMatrixToLocal applies the reverse mapping.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        viewGroup.transformMatrixToLocal(matrix);
    }

}

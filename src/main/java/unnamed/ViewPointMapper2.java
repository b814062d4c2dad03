/*
 * Builds a 4x4 matrix from a view's transform to global coordinates, adjusted by the offset
 * between the root view's window and screen positions. The matrix and location array are scratch
 * buffers reused on every call, so each call overwrites them.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewPointMapper2 implements ViewTransformer
{
    public final Matrix matrix;
    public final int[] location;
    
    public ViewPointMapper2() {
        this.matrix = new Matrix();
        this.location = new int[2];
    }
    
    @Override
    public void transform(final View view, final float[] array) {
        final Matrix matrix = this.matrix;
        // Resetting clears the previous call's transform before transformMatrixToGlobal adds to
        // it.
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        View view2 = view;
        ViewParent parent;
        // Climbs parents while they are Views, which ends at the topmost View in the hierarchy.
        while ((parent = view2.getParent()) instanceof View) {
            view2 = (View)parent;
        }
        // Correct for the offset between screen and window coordinates of the root view
        final int[] location = this.location;
        view2.getLocationOnScreen(location);
        final int n = location[0];
        final int n2 = location[1];
        view2.getLocationInWindow(location);
        // Example: a root at screen (0, 100) and window (0, 0) adds a translation of (0, -100).
        matrix.postTranslate((float)(location[0] - n), (float)(location[1] - n2));
        // Writes the combined matrix into the caller's array.
        ComposeUtils.toMatrix4x4(matrix, array);
    }
}

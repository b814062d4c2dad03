/*
 * Builds the transform from a view's coordinates to its window. It starts from identity and folds
 * in, from the root down, each view's scroll offset, position and own matrix. The weights array
 * doubles as the scratch matrix and indices as the location buffer, so one instance must not run
 * two transforms at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewPointMapper implements ViewTransformer {
    public final int[] indices;
    public final float[] weights;

    /**
     * Both lists are read at the same index, so list1 needs at least as many items as list, and a
     * null element fails on unboxing.
     */
    public ViewPointMapper(ArrayList<Integer> list, ArrayList<Float> list1) {
        int size;
        size = list.size();
        this.indices = new int[size];
        this.weights = new float[size];
        for(int i = 0; i < size; ++i) {
            this.indices[i] = list.get(i);
            this.weights[i] = list1.get(i);
        }
    }

    public ViewPointMapper(int i0, int i1) {
        super();
        this.indices = new int[]{i0, i1};
        // Two stops give weights 0 and 1, and three stops give 0, 0.5 and 1.
        this.weights = new float[]{0.0f, 1.0f};
    }

    public ViewPointMapper(int i0, int i1, int i2) {
        super();
        this.indices = new int[]{i0, i1, i2};
        this.weights = new float[]{0.0f, 0.5f, 1.0f};
    }

    public ViewPointMapper(float[] value) {
        super();
        // indices gets the two slots that getLocationInWindow writes, and value becomes the
        // scratch matrix that mapPointsRecursive overwrites.
        this.indices = new int[2];
        this.weights = value;
    }

    @Override  // unnamed.ViewTransformer
    public void transform(View view, float[] fArr) {
        MatrixOps.reset(fArr);
        mapPointsRecursive(view, fArr);
    }

    // Accumulates the view-to-window transform by walking up the parent chain.
    public void mapPointsRecursive(View view, float[] inOutMatrix) {
        ViewParent parent = view.getParent();
        float[] mat = this.weights;
        if(parent instanceof View) {
            // Recursing first folds in all ancestors before this view's own scroll and position.
            this.mapPointsRecursive(((View)parent), inOutMatrix);
            MatrixOps.reset(mat);
            MatrixOps.translate(mat, -(float)view.getScrollX(), -(float)view.getScrollY());
            CommonUtils.multiplyInto(inOutMatrix, mat);
            MatrixOps.reset(mat);
            MatrixOps.translate(mat, ((float)view.getLeft()), ((float)view.getTop()));
            CommonUtils.multiplyInto(inOutMatrix, mat);
        }
        else {
            // The topmost View uses its window location instead of left and top, which ends the
            // recursion.
            int[] coords = this.indices;
            view.getLocationInWindow(coords);
            MatrixOps.reset(mat);
            MatrixOps.translate(mat, -(float)view.getScrollX(), -(float)view.getScrollY());
            CommonUtils.multiplyInto(inOutMatrix, mat);
            MatrixOps.reset(mat);
            MatrixOps.translate(mat, ((float)coords[0]), ((float)coords[1]));
            CommonUtils.multiplyInto(inOutMatrix, mat);
        }

        Matrix m = view.getMatrix();
        // An identity matrix is skipped, since multiplying by it changes nothing.
        if(!m.isIdentity()) {
            ComposeUtils.toMatrix4x4(m, mat);
            CommonUtils.multiplyInto(inOutMatrix, mat);
        }
    }
}

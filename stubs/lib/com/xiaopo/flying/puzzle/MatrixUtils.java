package com.xiaopo.flying.puzzle;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served): the matrix sums a
 * piece needs to cover its area.
 */
final class MatrixUtils {
    static final float[] matrixValues = new float[9];

    private MatrixUtils() {
    }

    static float getMatrixScale(Matrix matrix) {
        matrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    // The smallest scale at which the drawable still covers the whole area.
    static float getMinMatrixScale(PuzzlePiece piece) {
        Area area = piece.puzzleLayout;
        return Math.max(area.getWidth() / piece.bounds.width(), area.getHeight() / piece.bounds.height());
    }

    // Centre-crop: the drawable scaled to cover the area and centred on it.
    static Matrix generateMatrix(Area area, Drawable drawable) {
        Matrix matrix = new Matrix();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        float scale = Math.max(area.getWidth() / width, area.getHeight() / height);
        matrix.postScale(scale, scale);
        matrix.postTranslate(area.getCenterX() - width * scale / 2f, area.getCenterY() - height * scale / 2f);
        return matrix;
    }
}

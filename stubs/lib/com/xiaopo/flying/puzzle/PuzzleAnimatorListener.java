package com.xiaopo.flying.puzzle;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. Scales and shifts a piece so that it covers its area again.
 */
public final class PuzzleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PuzzlePiece editor;
    public final float startScale;
    public final float endScale;
    public final float translateX;
    public final float translateY;
    public final PointF pivot;
    public final PuzzleView view;

    public PuzzleAnimatorListener(PuzzlePiece editor, float startScale, float endScale, float translateX, float translateY, PointF pivot, PuzzleView view) {
        this.editor = editor;
        this.startScale = startScale;
        this.endScale = endScale;
        this.translateX = translateX;
        this.translateY = translateY;
        this.pivot = pivot;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float frac = ((Float) animation.getAnimatedValue()).floatValue();
        // Scale is relative to startScale, running from 1 to endScale / startScale. For example, 2
        // to 3 ends at 1.5. startScale must not be zero.
        float scale = (((this.endScale - this.startScale) * frac) + this.startScale) / this.startScale;
        float tx = this.translateX * frac;
        float ty = this.translateY * frac;
        PuzzlePiece piece = this.editor;
        Matrix matrix = piece.baseMatrix;
        // Resetting from tempMatrix each frame keeps the scaling from compounding across updates.
        matrix.set(piece.tempMatrix);
        matrix.postScale(scale, scale, this.pivot.x, this.pivot.y);
        // Translation grows linearly with frac and is applied after the scale about the pivot.
        piece.translate(tx, ty);
        this.view.invalidate();
    }

}

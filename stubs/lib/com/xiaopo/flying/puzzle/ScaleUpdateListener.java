package com.xiaopo.flying.puzzle;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. scaleX and scaleY act as full translation distances, scaled by the animated value.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float scaleX;
    public final float scaleY;
    public final PuzzlePiece target;
    public final View view;

    public ScaleUpdateListener(PuzzlePiece puzzlePiece, float dx, float dy, View view) {
        this.target = puzzlePiece;
        this.scaleX = dx;
        this.scaleY = dy;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PuzzlePiece puzzlePiece = this.target;
        // Restoring the snapshot each frame makes the translation absolute rather than cumulative.
        // For example, a value of 0.5 with scaleX 100 moves 50 from the snapshot.
        puzzlePiece.baseMatrix.set(puzzlePiece.tempMatrix);
        puzzlePiece.translate(this.scaleX * ((Float) valueAnimator.getAnimatedValue()).floatValue(), this.scaleY * ((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.invalidate();
    }
}

/*
 * In this stub a piece draws its drawable through baseMatrix, optionally clipped to its area's
 * path. When the mapped bounds leave part of the area uncovered, it works out the translation
 * needed to cover the area, plus the scale in animateToFit. It then applies that directly, or
 * through the shared animator when a PuzzleView is given.
 */
package com.xiaopo.flying.puzzle;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

/**
 * Stand-in for the puzzle view library (com.xiaopo.flying.puzzle, not served), joined from its
 * decompiled parts. One drawable placed in a layout area. baseMatrix maps the drawable's intrinsic bounds into view
 * space, and tempMatrix keeps a copy taken before a move or fit.
 */
public final class PuzzlePiece {

    public static final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public final Matrix baseMatrix;
    public final Matrix tempMatrix;
    public final Matrix animMatrix;
    public final ValueAnimator animator;
    public float[] boundsPoints;
    public final float[] mappedPoints;
    public Drawable drawable;
    public Area puzzleLayout;
    public Rect bounds;
    public float startScale;
    public float endScale;
    public int animationDuration = 300;
    public final RectF mappedRect;
    public final PointF center;

    public PuzzlePiece(Drawable drawable, Area puzzleLayout, Matrix baseMatrix) {
        this.drawable = drawable;
        this.puzzleLayout = puzzleLayout;
        this.baseMatrix = baseMatrix;
        tempMatrix = new Matrix();
        bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        boundsPoints = new float[]{
            0.0f, 0.0f, drawable.getIntrinsicWidth(), 0.0f, drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight(), 0.0f, drawable.getIntrinsicHeight()
        };
        
        mappedPoints = new float[8];
        mappedRect = new RectF();
        
        new PointF(puzzleLayout.getCenterX(), puzzleLayout.getCenterY());
        center = new PointF();

       animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animMatrix = new Matrix();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        boundsPoints = new float[]{
            0.0f, 0.0f, drawable.getIntrinsicWidth(), 0.0f, drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight(), 0.0f, drawable.getIntrinsicHeight()
        };
    }

    public void draw(Canvas canvas, int alpha, boolean shouldClip) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            int sc = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
    bitmap = ((BitmapDrawable) drawable).getBitmap();
    Paint bitmapPaint = ((BitmapDrawable) drawable).getPaint();
    bitmapPaint.setColor(0xFFFFFFFF);
    bitmapPaint.setAlpha(alpha);
    
    if (shouldClip) {
        // Draw the area shape first, then keep only the bitmap pixels inside it
        canvas.drawPath(puzzleLayout.getPath(), bitmapPaint);
        bitmapPaint.setXfermode(srcInXfermode);
    }
    
    canvas.drawBitmap(bitmap, baseMatrix, bitmapPaint);
    bitmapPaint.setXfermode(null);
    canvas.restoreToCount(sc);
           
        } else {
            
            canvas.save();
    
           if (shouldClip) {
      canvas.clipPath(puzzleLayout.getPath());
    }
    
    canvas.concat(baseMatrix);
    drawable.setBounds(bounds);
    drawable.setAlpha(alpha);
    drawable.draw(canvas);
    canvas.restore();
        }
    }

    public void animateToFit(PuzzleView puzzleView, boolean immediate) {
        if (isWithinBounds()) {
            return;
        }
        saveBaseMatrix();
        float currentScale = MatrixUtils.getMatrixScale(baseMatrix);
        float targetScale = MatrixUtils.getMinMatrixScale(this);
        PointF targetCenter = new PointF();
        getMappedBounds();
        center.x = mappedRect.centerX();
        center.y = mappedRect.centerY();
        targetCenter.set(center);

        animMatrix.set(baseMatrix);
        animMatrix.postScale(targetScale / currentScale, targetScale / currentScale, targetCenter.x,
            targetCenter.y);

       RectF animatedRect = new RectF(bounds);
       animMatrix.mapRect(animatedRect);
      float translateX = 0.0f;
      if (animatedRect.left > puzzleLayout.getLeft()) {
      translateX = puzzleLayout.getLeft() - animatedRect.left;
       }

        float translateY = 0.0f;
      if (animatedRect.top > puzzleLayout.getTop()) {
      translateY = puzzleLayout.getTop() - animatedRect.top;
       }

       if (animatedRect.right < puzzleLayout.getRight()) {
          translateX = puzzleLayout.getRight() - animatedRect.right;
       }

      if (animatedRect.bottom < puzzleLayout.getBottom()) {
      translateY = puzzleLayout.getBottom() - animatedRect.bottom;
 	 }

    ValueAnimator anim = animator;
    anim.end();
    anim.removeAllUpdateListeners();
    
      anim.addUpdateListener(new PuzzleAnimatorListener(this, currentScale, targetScale, translateX,
          translateY, targetCenter, puzzleView));

    anim.setDuration(animationDuration);
    
    if (immediate) {
    anim.setDuration(0);
   }

  anim.start();

    }

    public RectF getMappedBounds() {
       RectF rect = new RectF(bounds);
	   baseMatrix.mapRect(mappedRect, rect);

       return mappedRect;
   }

    public float getRotation() {
      float[] f = MatrixUtils.matrixValues;
	  baseMatrix.getValues(f);
      float degree = (float) -(Math.atan2(f[Matrix.MSKEW_X], f[Matrix.MSCALE_X]) * (180.0 / Math.PI));
      return degree;
   }


    public void moveToBounds(PuzzleView puzzleView) {
        if (isWithinBounds()) {
            return;
        }
        saveBaseMatrix();

        float dx = 0.0f;
        float dy = 0.0f;
        RectF mappedRect = getMappedBounds();

        if (mappedRect.left > puzzleLayout.getLeft()) {
            dx = puzzleLayout.getLeft() - mappedRect.left;
        }

        if (mappedRect.top > puzzleLayout.getTop()) {
            dy = puzzleLayout.getTop() - mappedRect.top;
        }

        if (mappedRect.right < puzzleLayout.getRight()) {
            dx = puzzleLayout.getRight() - mappedRect.right;
        }

        if (mappedRect.bottom < puzzleLayout.getBottom()) {
            dy = puzzleLayout.getBottom() - mappedRect.bottom;
        }

        if (puzzleView == null) {
            translate(dx, dy);
            return;
        } else {
       
            final float finalDx = dx;
         final float finalDy = dy;

    	ValueAnimator anim = animator;
   		anim.end();
    	anim.removeAllUpdateListeners();
    	anim.addUpdateListener(new ScaleUpdateListener(this, finalDx, finalDy, puzzleView));
    	anim.setDuration(animationDuration);
    	anim.start();
        }
    }

    public boolean isWithinBounds() {
        RectF mappedRect = getMappedBounds();

        if (mappedRect.left > puzzleLayout.getLeft() || mappedRect.top > puzzleLayout.getTop()
            || mappedRect.right < puzzleLayout.getRight() || mappedRect.bottom < puzzleLayout.getBottom()) {
            return false;
        }
        return true;
    }

    public boolean contains(float x, float y) {
        return puzzleLayout.containsPoint(x, y);
    }

    public void translate( float dx, float dy) {
        baseMatrix.postTranslate(dx, dy);
    }

    public void saveBaseMatrix() {
        tempMatrix.set(baseMatrix);
    }
}

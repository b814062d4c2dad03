/*
 * Adds pinch zoom, dragging, double-tap handling and fling stopping to a PhotoView by listening to
 * its touches and layout changes. The image is drawn with drawMatrix, which is rebuilt each time
 * from baseMatrix followed by suppMatrix. baseMatrix is the fit of the drawable into the padded
 * view, set by updateBaseMatrix, and suppMatrix holds the zoom and pan on top. Code that changes
 * suppMatrix, such as setScale, then calls applyMatrix. applyMatrix first clamps the image with
 * checkMatrixBounds and only afterwards pushes the combined matrix to the view. On finger up, a
 * scale outside minScale..maxScale is animated back to the nearest limit.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.luck.picture.lib.photoview.PhotoView;

public final class PhotoZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final PhotoView imageView;

    public Releasable matrixChangeListener;
    public View.OnLongClickListener longClickListener;
    public View.OnClickListener onClickListener;

    /**
     * Set by onTouch to true only when neither the scale detector nor the drag handler was active
     * before or after the latest event.
     */
    public boolean wasScaling = false;

    /**
     * drawMatrix is scratch space that getDisplayMatrix overwrites with base times supp.
     * displayRect and matrixValues are likewise reused buffers, so bounds checks and scale reads
     * allocate nothing per event.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final float[] matrixValues = new float[9];

    /**
     * Records which edges the image reached at the last checkMatrixBounds. The value is 2 when the
     * image fits and is aligned, 0 at the left or top edge, 1 at the right or bottom edge and -1
     * when it overhangs both.
     */
    public int horizontalEdge = 2;
    public int verticalEdge = 2;

    public TouchGestureHandler scaleDetector;
    public GestureDetector gestureDetector;
    public FlingRunnable flingRunnable;

    public int animationDuration = 200;

    /**
     * Limits for the scale read from suppMatrix. setScale rejects values outside
     * minScale..maxScale, and onTouch animates back into this range on finger up.
     */
    public float minScale = 1.0F;
    public float midScale = 1.75F;
    public float maxScale = 3.0F;

    public boolean allowParentIntercept = true;
    /**
     * When false, onTouch ignores every event and resetMatrix clears only suppMatrix instead of
     * recomputing the base fit.
     */
    public boolean zoomEnabled = true;

    /**
     * Decides how updateBaseMatrix fits the drawable and how checkMatrixBounds aligns an image
     * that is smaller than the view.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public final MultiTypeHolder3 scrollHandler = new MultiTypeHolder3(16, this);

    public PhotoZoomAttacher(PhotoView photoView) {
        this.imageView = photoView;
        // The view's touch listener is replaced by this attacher, so a listener set on the view
        // earlier stops receiving events.
        photoView.setOnTouchListener(this);
        photoView.addOnLayoutChangeListener(this);

        // In the layout editor no detectors are created, and onTouch checks both detector fields
        // for null before using them.
        if (!photoView.isInEditMode()) {
            scaleDetector = new TouchGestureHandler(photoView.getContext(), scrollHandler);

            GestureDetector detector = new GestureDetector(photoView.getContext(), new AttacherGestureListener(this));
            gestureDetector = detector;

            detector.setOnDoubleTapListener(new ImageZoomGestureListener(this));
        }
    }

    /**
     * Clamping runs first so the correction added to suppMatrix is part of the matrix that
     * getDisplayMatrix builds next. With no drawable, nothing is set on the view.
     */
    public final void applyMatrix() {
        if (checkMatrixBounds()) {
            Matrix displayMatrix = getDisplayMatrix();
            imageView.setImageMatrix(displayMatrix);
        }
    }

    /**
     * Maps the drawable's intrinsic bounds through the current display matrix and works out one
     * translation per axis. An image no larger than the padded view is aligned per scaleType:
     * FIT_START to the start, FIT_END to the end, all others centred. A larger image is pulled
     * back so no gap shows at an edge. The correction goes into suppMatrix, not into the matrix
     * just measured, so callers must rebuild the display matrix afterwards. Returns false only
     * when there is no drawable.
     */
    public final boolean checkMatrixBounds() {
        float dx, dy;
        Matrix matrix = getDisplayMatrix();
        PhotoView photoView = imageView;
        Drawable drawable = photoView.getDrawable();
        RectF rect;
        if (drawable != null) {
            float intrinsicWidth = (float) drawable.getIntrinsicWidth();
            float intrinsicHeight = (float) drawable.getIntrinsicHeight();
            rect = this.displayRect;
            rect.set(0.0F, 0.0F, intrinsicWidth, intrinsicHeight);
            matrix.mapRect(rect);
        } else {
            rect = null;
        }
        if (rect == null) {
            return false;
        }

        float rectHeight = rect.height();
        float rectWidth = rect.width();
        float height = (float) photoView.getHeight();
        float viewHeight = (height - (float) photoView.getPaddingTop()) - (float) photoView.getPaddingBottom();
        // Example with FIT_CENTER: a view height of 1000 and an image height of 600 with its top
        // at 100 give dy = (1000 - 600) / 2 - 100 = 100, which moves the top to 200.
        if (rectHeight <= viewHeight) {
            float rectTop = rect.top;
            ImageView.ScaleType scaleType = this.scaleType;
            if (scaleType == ImageView.ScaleType.FIT_START) {
                dy = -rectTop;
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                dy = (viewHeight - rectHeight) - rectTop;
            } else {
                dy = ((viewHeight - rectHeight) / 2.0F) - rectTop;
            }
            this.verticalEdge = 2;
        } else {
            // Example for a 1000 high view: an image 1500 high with its top at 50 leaves a gap
            // above, so dy = -50 and verticalEdge becomes 0. The same image with its top at -600
            // ends at 900, so dy = 100 and verticalEdge becomes 1.
            float rectTopVal = rect.top;
            if (rectTopVal > 0.0F) {
                this.verticalEdge = 0;
                dy = -rectTopVal;
            } else {
                float rectBottom = rect.bottom;
                if (rectBottom < viewHeight) {
                    this.verticalEdge = 1;
                    dy = viewHeight - rectBottom;
                } else {
                    dy = 0.0F;
                    this.verticalEdge = -1;
                }
            }
        }

        // The horizontal pass applies the same rules using left, right and the padded width.
        float width = (float) photoView.getWidth();
        float viewWidth = (width - (float) photoView.getPaddingLeft()) - (float) photoView.getPaddingRight();
        if (rectWidth <= viewWidth) {
            float rectLeft = rect.left;
            ImageView.ScaleType scaleType = this.scaleType;
            if (scaleType == ImageView.ScaleType.FIT_START) {
                dx = -rectLeft;
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                dx = (viewWidth - rectWidth) - rectLeft;
            } else {
                dx = ((viewWidth - rectWidth) / 2.0F) - rectLeft;
            }
            this.horizontalEdge = 2;
        } else {
            float rectLeftVal = rect.left;
            if (rectLeftVal > 0.0F) {
                this.horizontalEdge = 0;
                dx = -rectLeftVal;
            } else {
                float rectRight = rect.right;
                if (rectRight < viewWidth) {
                    this.horizontalEdge = 1;
                    dx = viewWidth - rectRight;
                } else {
                    dx = 0.0F;
                    this.horizontalEdge = -1;
                }
            }
        }

        this.suppMatrix.postTranslate(dx, dy);
        return true;
    }

    /**
     * Overwrites and returns the shared drawMatrix, so the result is only valid until the next
     * call. baseMatrix is applied first and suppMatrix after it.
     */
    public final Matrix getDisplayMatrix() {
        Matrix result = this.drawMatrix;
        result.set(this.baseMatrix);
        result.postConcat(this.suppMatrix);
        return result;
    }

    /**
     * Reads the scale as the length of the first matrix column, sqrt(MSCALE_X^2 + MSKEW_Y^2),
     * which stays correct even if suppMatrix holds a rotation. For example, values 3 and 4 give 5.
     * Only suppMatrix counts, so the base fit scale is not included.
     */
    public final float getScale() {
        Matrix supp = this.suppMatrix;
        float[] matrixValues = this.matrixValues;
        supp.getValues(matrixValues);
        float z = (float) Math.pow(matrixValues[0], 2.0d);
        supp.getValues(matrixValues);
        return (float) Math.sqrt((double) (z + ((float) Math.pow((double) matrixValues[3], 2.0d))));
    }

    /**
     * With zoom enabled, the whole fit is recomputed by updateBaseMatrix, which also clears
     * suppMatrix. Otherwise only suppMatrix is cleared and reapplied.
     */
    public final void resetMatrix() {
        if (this.zoomEnabled) {
            updateBaseMatrix(imageView.getDrawable());
            return;
        }
        Matrix supp = this.suppMatrix;
        supp.reset();
        supp.postRotate(0.0f);
        applyMatrix();
        this.imageView.setImageMatrix(getDisplayMatrix());
        checkMatrixBounds();
    }

    /**
     * Out-of-range scales go to Preconditions3.throwIllegalArgument and change nothing here. With
     * animate, the current and target scales go to an AnimationFrameRunnable posted on the view.
     * Without it, suppMatrix is replaced by a scale around (centerX, centerY), which drops any
     * earlier pan, and is applied at once.
     */
    public final void setScale(float scale, float centerX, float centerY, boolean animate) {
        if (scale < this.minScale || scale > this.maxScale) {
            Preconditions3.throwIllegalArgument("Scale must be within the range of minScale and maxScale");
            return;
        }
        if (animate) {
            float currentScale = getScale();
            PhotoView photoView = this.imageView;
            AnimationFrameRunnable runnable = new AnimationFrameRunnable(this, currentScale, scale, centerX, centerY);
            photoView.post(runnable);
            return;
        }
        this.suppMatrix.setScale(scale, scale, centerX, centerY);
        applyMatrix();
    }

    /**
     * Recomputes baseMatrix from the drawable's intrinsic size and the padded view size, then
     * clears suppMatrix, so any zoom is lost. Returns early for a null drawable.
     */
    public final void updateBaseMatrix(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        PhotoView photoView = this.imageView;
        float viewWidth = ((float) photoView.getWidth()) - ((float) photoView.getPaddingLeft()) - ((float) photoView.getPaddingRight());
        float viewHeight = ((float) photoView.getHeight()) - ((float) photoView.getPaddingTop()) - ((float) photoView.getPaddingBottom());
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Matrix baseMatrix = this.baseMatrix;
        baseMatrix.reset();
        float w = (float) intrinsicWidth;
        float widthScale = viewWidth / w;
        float h = (float) intrinsicHeight;
        float heightScale = viewHeight / h;

        ImageView.ScaleType currentScaleType = this.scaleType;
        // Example: a 1000x800 view and a 500x200 drawable give widthScale 2 and heightScale 4.
        // CENTER keeps size 1 and translates by (250, 300). CENTER_CROP scales by 4 and translates
        // by (-500, 0) so the image covers the view. CENTER_INSIDE scales by min(1, 2) = 1, so it
        // never enlarges.
        if (currentScaleType == ImageView.ScaleType.CENTER) {
            baseMatrix.postTranslate((viewWidth - w) / 2.0F, (viewHeight - h) / 2.0F);
        } else if (currentScaleType == ImageView.ScaleType.CENTER_CROP) {
            float scale = Math.max(widthScale, heightScale);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - (w * scale)) / 2.0F, (viewHeight - (h * scale)) / 2.0F);
        } else if (currentScaleType == ImageView.ScaleType.CENTER_INSIDE) {
            float scale = Math.min(1.0F, Math.min(widthScale, heightScale));
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - (w * scale)) / 2.0F, (viewHeight - (h * scale)) / 2.0F);
        } else {
            RectF src = new RectF(0.0F, 0.0F, w, h);
            RectF dst = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
            ImageView.ScaleType scaleType = this.scaleType;
            if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            } else if (scaleType == ImageView.ScaleType.FIT_START) {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
            } else if (scaleType == ImageView.ScaleType.FIT_XY) {
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
            }
        }

        Matrix supp = this.suppMatrix;
        supp.reset();
        // Rotating by 0 leaves the reset identity unchanged.
        supp.postRotate(0.0f);
        applyMatrix();
        photoView.setImageMatrix(getDisplayMatrix());
        checkMatrixBounds();
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Skips layout passes that keep the same bounds, so a relayout at the same size does not
        // wipe the current zoom.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        updateBaseMatrix(this.imageView.getDrawable());
    }

    public final boolean onTouch(View view, MotionEvent event) {
        // Returns false with zoom disabled or no drawable, so the view handles the event normally.
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL.
        if (!this.zoomEnabled || ((ImageView) view).getDrawable() == null) {
            return false;
        }

        boolean handled = false;
        int action = event.getAction();
        if (action == 0) {
            // On down, the parent is asked not to intercept so an enclosing scroller cannot take
            // the gesture, and a running fling is stopped so the finger takes over.
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            FlingRunnable fling = this.flingRunnable;
            if (fling != null) {
                fling.scroller.forceFinished(true);
                this.flingRunnable = null;
            }
        } else if (action == 1 || action == 3) {
            // On up or cancel, a scale beyond the limits is clamped first and then animated back
            // to the nearest limit around the centre of the displayed bounds. For example, scale
            // 0.6 with minScale 1 animates from 0.6 to 1.
            float scale = getScale();
            float minScale = this.minScale;
            PhotoView photoView = this.imageView;
            RectF rectF = this.displayRect;
            if (scale < minScale) {
                checkMatrixBounds();
                Matrix displayMatrix = getDisplayMatrix();
                Drawable drawable = photoView.getDrawable();
                RectF bounds;
                if (drawable != null) {
                    rectF.set(0.0F, 0.0F, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
                    displayMatrix.mapRect(rectF);
                    bounds = rectF;
                } else {
                    bounds = null;
                }
                if (bounds != null) {
                    handled = true;
                    AnimationFrameRunnable runnable =
                            new AnimationFrameRunnable(this, getScale(), this.minScale, bounds.centerX(), bounds.centerY());
                    view.post(runnable);
                }
            } else if (getScale() > this.maxScale) {
                checkMatrixBounds();
                Matrix displayMatrix = getDisplayMatrix();
                Drawable drawable = photoView.getDrawable();
                RectF bounds;
                if (drawable != null) {
                    rectF.set(0.0F, 0.0F, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
                    displayMatrix.mapRect(rectF);
                    bounds = rectF;
                } else {
                    bounds = null;
                }
                if (bounds != null) {
                    handled = true;
                    AnimationFrameRunnable runnable =
                            new AnimationFrameRunnable(this, getScale(), this.maxScale, bounds.centerX(), bounds.centerY());
                    view.post(runnable);
                }
            }
        }

        TouchGestureHandler detector = this.scaleDetector;
        if (detector != null) {
            ScaleGestureDetector scaleDetector = detector.scaleDetector;
            boolean wasScaling = scaleDetector.isInProgress();
            boolean wasDragging = detector.isDragging;

            // An IllegalArgumentException thrown while the detectors process the event is
            // swallowed, so the event is still reported as handled.
            try {
                scaleDetector.onTouchEvent(event);
                detector.onTouchEvent(event);
            } catch (IllegalArgumentException e) {
                // ignored
            }

            boolean scaleEnded = !wasScaling && !scaleDetector.isInProgress();
            boolean dragEnded = !wasDragging && !detector.isDragging;
            this.wasScaling = scaleEnded && dragEnded;
            handled = true;
        }

        GestureDetector gestureDetector = this.gestureDetector;
        // The result is true if any handler took the event, including the gesture detector with
        // its tap and double-tap listeners.
        if (gestureDetector == null || !gestureDetector.onTouchEvent(event)) {
            return handled;
        }
        return true;
    }
}

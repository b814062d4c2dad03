/*
 * Handles taps on a zoomable image view through its controller. A single tap fires the click
 * listener, recomputes the drawable's on-screen rectangle and reports whether the tap hit it. A
 * double tap steps the zoom through the controller's mid, max and min scales, animated around the
 * tap point.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ImageZoomGestureListener implements GestureDetector.OnDoubleTapListener {
    public final ZoomableImageController attacher;

    public ImageZoomGestureListener(ZoomableImageController attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        ImageView imageView = this.attacher.photoView;

        // Call the OnClickListener even if it not within the image.
        View.OnClickListener listener = this.attacher.onClickListener;
        if (listener != null) {
            listener.onClick(imageView);
        }

        this.attacher.checkMatrixBounds();
        Matrix displayMatrix = this.attacher.getDisplayMatrix();
        // Reuses the controller's shared rectangle. It is reset to the drawable's intrinsic bounds
        // and mapped through the display matrix, so whatever it held before is overwritten.
        RectF rect = this.attacher.displayRect;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            displayMatrix.mapRect(rect);
        } else {
            rect = null;
        }

        float x = e.getX();
        float y = e.getY();
        // The matrix change listener is released on every single tap, whether or not the tap hits
        // the image.
        Releasable releasable = this.attacher.matrixChangeListener;
        if (releasable != null) {
            releasable.release();
        }

        // Returns true only when a drawable exists and the tap lies inside its displayed
        // rectangle. Taps outside the image have still fired the click listener above.
        if (rect != null && rect.contains(x, y)) {
            rect.width();
            rect.height();
            return true;
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        ZoomableImageController attacher = this.attacher;
        try {
            float scale = attacher.getScale();
            float x = e.getX();
            float y = e.getY();

            float midScale = attacher.midScale;
            // Cycles the zoom. For example, with min 1, mid 1.75 and max 3, scale 1 goes to 1.75,
            // scale 2 goes to 3, and scale 3 or more returns to 1.
            if (scale < midScale) {
                attacher.setScale(midScale, x, y, true);
            } else if (scale >= midScale && scale < attacher.maxScale) {
                attacher.setScale(attacher.maxScale, x, y, true);
            } else {
                attacher.setScale(attacher.minScale, x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        // Returns true even when the controller throws ArrayIndexOutOfBoundsException, which is
        // swallowed, so the double tap is consumed either way.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent evt) {
        return false;
    }
}

package unnamed;

import android.content.Context;
import android.widget.OverScroller;

/**
 * A {@link Runnable} that reads coordinates from the {@link OverScroller} provided to it, and
 * outputs translation to the {@link PhotoViewAttacher}.
 */
public final class FlingRunnable implements Runnable {
    public final PhotoViewAttacher owner;
    public final OverScroller scroller;
    public int lastX;
    public int lastY;

    public FlingRunnable(PhotoViewAttacher attacher, Context context) {
        this.owner = attacher;
        this.scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        if (scroller.isFinished() || !scroller.computeScrollOffset()) {
            return;
        }

        int newX = scroller.getCurrX();
        int newY = scroller.getCurrY();

        final PhotoViewAttacher attacher = owner;
        attacher.suppMatrix.postTranslate(this.lastX - newX, this.lastY - newY);
        attacher.applyMatrix();

        this.lastX = newX;
        this.lastY = newY;

        // Post On animation
        attacher.photoView.postOnAnimation(this);
    }
}

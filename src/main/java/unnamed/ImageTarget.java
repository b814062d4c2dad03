/*
 * Binds a Glide image request to an ImageView: the request lives in a view tag, and load callbacks
 * put the placeholder, error drawable or final resource into the view. An Animatable resource is
 * started when ready and stopped or restarted with the lifecycle. Size requests are answered at
 * once when both view dimensions resolve; otherwise the callback is queued in the size tracker and
 * one pre-draw listener is registered to retry. Clearing the load removes that listener and drops
 * queued callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageTarget implements LifecycleComponent {

    public final int resourceType;
    public final ImageView imageView;
    public final TargetSizeTracker sizeDeterminer;
    /**
     * One fixed tag id is shared by every instance, so each target reads and writes the same tag
     * slot on its own view.
     */
    public static final int viewTagId = ViewIds.glide_custom_view_target_tag;
    public Animatable animatable;

    public ImageTarget(ImageView imageView, int resourceType) {
        this.resourceType = resourceType;
        this.imageView = imageView;
        sizeDeterminer = new TargetSizeTracker(imageView);
    }

    @Override
    public final RequestHandle getRequest() {
        // With no tag the result is null; a tag that is not a RequestHandle means another caller
        // used this slot, and an illegal-argument failure is raised instead.
        Object tag = imageView.getTag(viewTagId);
        if (tag != null) {
            if (tag instanceof RequestHandle) {
                return (RequestHandle) tag;
            } else
               Preconditions3.throwIllegalArgument("You must not call setTag() on a view Glide is targeting");
        }
        return null;
    }

    @Override
    public final void stop() {
        // Only the animation pauses here; the displayed resource stays in place.
        if (animatable != null) animatable.stop();
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void removeCallback(com.bumptech.glide.request.OooO00o cb) {
        sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public final void setRequest(RequestHandle request) {
        imageView.setTag(viewTagId, request);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // The old resource and animatable are dropped before the error drawable is shown, so later
        // stop or start calls do not touch the previous animation.
        setResource(null);
        animatable = null;
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public final void onResourceReady(Object resource) {
        // The resource is set into the view before its animation is started.
        setResource(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onLoadStarted(Drawable placeholderDrawable) {
        setResource(null);
        animatable = null;
        imageView.setImageDrawable(placeholderDrawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Detach the pre-draw listener and drop any pending size callbacks.
        TargetSizeTracker determiner = this.sizeDeterminer;
        ViewTreeObserver viewTreeObserver = determiner.view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // The listener is removed only while the observer is alive, but the field is nulled
            // either way so the next getSize registers a new one.
            viewTreeObserver.removeOnPreDrawListener(determiner.preDrawListener);
        }
        determiner.preDrawListener = null;
        determiner.callbacks.clear();
        // Any running animation is stopped before the resource is cleared and the placeholder
        // shown.
        if (animatable != null) animatable.stop();
        setResource(null);
        animatable = null;
        imageView.setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        if (animatable != null) animatable.start();
    }

    @Override
    public final void getSize(com.bumptech.glide.request.OooO00o cb) {
        TargetSizeTracker determiner = this.sizeDeterminer;
        ArrayList arrayList = determiner.callbacks;

        View view = determiner.view;
        ViewGroup.LayoutParams widthParams = view.getLayoutParams();
        int width =
                determiner.resolveDimension(
                        view.getWidth(),
                        widthParams != null ? widthParams.width : 0,
                        view.getPaddingRight() + view.getPaddingLeft());
        View view2 = determiner.view;
        ViewGroup.LayoutParams heightParams = view2.getLayoutParams();
        int height =
                determiner.resolveDimension(
                        view2.getHeight(),
                        heightParams != null
                                ? heightParams.height
                                : 0,
                        view2.getPaddingBottom() + view2.getPaddingTop());
        // A dimension counts as resolved when it is positive or exactly Integer.MIN_VALUE; for
        // example width 200 with height 0 queues the callback instead of answering.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            cb.OooOO0o(width, height);
            return;
        }
        // The contains check keeps a callback queued once even if getSize is called repeatedly
        // before layout.
        if (!arrayList.contains(cb)) {
            arrayList.add(cb);
        }
        // At most one pre-draw listener exists per tracker; it is built from the tracker so it can
        // reach the queued callbacks.
        if (determiner.preDrawListener == null) {
            ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
            SizeTrackerPreDrawListener observer = new SizeTrackerPreDrawListener(determiner);
            determiner.preDrawListener = observer;
            viewTreeObserver.addOnPreDrawListener(observer);
        }
    }

    @Override
    public final String toString() {
        return "Target for: " + imageView;
    }

    // Resource type 0 holds bitmaps; every other type holds drawables.
    public final void setResource(Object resource) {
        switch (resourceType) {
            case 0:
                imageView.setImageBitmap((Bitmap) resource);
                break;
            default:
                imageView.setImageDrawable((Drawable) resource);
                break;
        }
    }
}

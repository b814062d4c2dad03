/*
 * Adds a background view to a ViewGroup when the host is constructed. The constructor takes the
 * parent's current solid color (0 if the background is not a ColorDrawable) and sets both the
 * current and pending state to ViewState.DEFAULT. It then builds a BackgroundView bound to this
 * host, marks it as not drawing itself, attaches a listener and a change tracker, and inserts it
 * as the parent's first child.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BackgroundOverlayHost {
    public final BackgroundView overlayView;
    public final ArrayList listeners = new ArrayList();
    public ViewState currentState;
    public int backgroundColor;
    public ViewState pendingState;

    public BackgroundOverlayHost(ViewGroup viewGroup) {
        Drawable drawable;
        Drawable background = viewGroup.getBackground();
        if (background instanceof ColorDrawable) {
            drawable = background;
        } else {
            drawable = null;
        }
        // The cast is on a value that is null whenever the background was not a ColorDrawable, so
        // it cannot throw.
        ColorDrawable colorDrawable = (ColorDrawable) drawable;
        this.backgroundColor = colorDrawable != null ? colorDrawable.getColor() : 0;
        ViewState viewState = ViewState.DEFAULT;
        this.currentState = viewState;
        this.pendingState = viewState;
        BackgroundView backgroundView = new BackgroundView(this, viewGroup.getContext(), viewGroup);
        this.overlayView = backgroundView;
        backgroundView.setWillNotDraw(true);
        ViewListener viewListener = new ViewListener(8, this);
        WeakHashMap weakHashMap = x74.OooO00o;
        ViewCompatHelper.setViewListener(backgroundView, viewListener);
        x74.OooOOOO(backgroundView, new ViewChangeTracker(this));
        // Index 0 puts the view first in drawing order, beneath every existing sibling.
        viewGroup.addView(backgroundView, 0);
    }
}

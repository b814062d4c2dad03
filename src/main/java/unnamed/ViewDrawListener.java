/*
 * Draw listener for a view. On each draw pass it does not act directly but posts a new TaskRunner2
 * holding this listener to the main-thread handler, so the follow-up work runs after the draw
 * callback has returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final DrawObserver owner;
    public final View view;

    public ViewDrawListener(DrawObserver owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public final void onDraw() {
        TaskRunner2 runner = new TaskRunner2(9, this, this, false);
        UiThreadUtils.mainHandler().post(runner);
    }
}

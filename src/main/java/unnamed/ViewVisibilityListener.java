/*
 * Listens to a transition so that when it ends, one view is hidden and each view in a given list
 * is shown. The listener removes itself on end, so it acts only once. Pause, resume and cancel do
 * nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityListener implements TransitionCallback {
    public final View view;
    public final ArrayList visibleViews;

    public ViewVisibilityListener(View view, ArrayList arrayList) {
        this.view = view;
        this.visibleViews = arrayList;
    }

    @Override
    public final void onTransitionEnd(TransitionInterface transitionInterface) {
        transitionInterface.removeListener(this);
        // Visibility 8 is GONE and 0 is VISIBLE: the single view leaves the layout while each
        // listed view appears.
        this.view.setVisibility(8);
        ArrayList arrayList = this.visibleViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionStart(TransitionInterface transitionInterface) {
        // Removing before adding avoids registering this listener twice if start is reported
        // again.
        transitionInterface.removeListener(this);
        transitionInterface.addListener(this);
    }

    @Override
    public final void onTransitionCancel(TransitionInterface transitionInterface) {
    }

    @Override
    public final void onTransitionResume() {
    }
}

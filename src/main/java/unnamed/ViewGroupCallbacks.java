/*
 * Callbacks a view group implements for nested scrolling: start, pre-scroll with an int[] consumed
 * out-parameter, and stop, plus child added and child layout hooks. Each one carries an int type
 * argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewGroupCallbacks {
    void onViewAdded(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(ViewGroup target, int dx, int dy, int[] consumed, int type);

    void onLayoutChild(ViewGroup target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
}

/*
 * Holds two transition helpers and sets one visibility value on every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewVisibilityUtils {
    public static final FragmentTransitionImpl helper = new FragmentTransitionImpl();
    public static final TransitionImpl reflectionHelper;

    static {
        TransitionImpl transitionImpl;
        try {
            // Built through the no-argument constructor; any exception leaves reflectionHelper
            // null, so users must allow for a missing helper.
            transitionImpl = (TransitionImpl) ReflectiveTransitionImpl.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
            transitionImpl = null;
        }
        reflectionHelper = transitionImpl;
    }

    public static void setAllVisibility(ArrayList arrayList, int i) {
        // Each element is cast to View, so a list holding anything else throws ClassCastException.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((View) arrayList.get(size)).setVisibility(i);
        }
    }
}

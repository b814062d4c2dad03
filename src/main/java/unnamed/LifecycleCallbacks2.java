/*
 * Lifecycle observer with empty defaults, so implementers override only the events they need.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleCallbacks2 extends StateObserver {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}

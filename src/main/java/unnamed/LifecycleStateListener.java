package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Receives each lifecycle event together with the host it came from.
 */
public interface LifecycleStateListener extends StateObserver {
    void onStateChanged(
            LifecycleHost owner,
            Lifecycle.Event event);
}

/*
 * A StateObserver that receives each Lifecycle event along with the owner whose lifecycle produced
 * it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleStateListener extends StateObserver {
    void onStateChanged(
            LifecycleOwner owner,
            Lifecycle.Event event);
}

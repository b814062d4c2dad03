/*
 * Keeps an enabled flag, listeners and Feature entries; setEnabled recomputes each entry's active
 * flag and flushes the task queue only of entries whose flag changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StateTracker {
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    public final ArrayList entries = new ArrayList<>();

    public StateTracker(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    // An entry is active only while it is requested and the tracker is enabled;
    // a change of that state flushes the entry's task queue.
    public final void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;

        ArrayList featureList = this.entries;
        // The size is read once, so entries added during the loop are not visited.
        int size = featureList.size();

        for (int i = 0; i < size; ++i) {
            Object item = featureList.get(i);
            // Every entry must be a Feature, or this cast throws.
            Feature feature = (Feature) item;

            boolean shouldBeActive = false;

            if (feature.requested && isEnabled) {
                shouldBeActive = true;
            }

            // Entries already in the right state are skipped, and a null task or queue means
            // nothing is flushed.
            if (feature.active != shouldBeActive) {
                feature.active = shouldBeActive;
                TaskGraph task = feature.task;
                if (task != null) {
                    TaskQueue queue = task.queue;
                    if (queue != null) {
                        queue.flush();
                    }
                }
            }
        }
    }

    public abstract void notifyChanged();
}

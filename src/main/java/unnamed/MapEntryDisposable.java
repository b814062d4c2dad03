/*
 * Registration handle that removes its key from the owner's map on dispose; the other two
 * callbacks do nothing.
 */
package unnamed;

import java.util.HashMap;

public final class MapEntryDisposable implements LifecycleListener2 {
    public final MultiTypeHolder2 owner;
    public final EntryKey key;

    public MapEntryDisposable(MultiTypeHolder2 owner, EntryKey key) {
        this.owner = owner;
        this.key = key;
    }

    /**
     * Casts owner.first to HashMap, so any other type there throws ClassCastException.
     */
    @Override
    public final void dispose() {
        ((HashMap) this.owner.first).remove(this.key);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onRemembered() {
    }
}

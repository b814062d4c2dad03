/*
 * Keeps saved state for a set of lazily created handles under a state registry. restoreState
 * merges the registry's restored bundle into pending state once, and saveState combines that
 * pending state with each handle's own saved bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedHandlesProvider implements StateProvider {
    public final StateRegistry registry;
    public final LazyValue handlesProvider;
    public Bundle savedState;
    public boolean restored;

    public SavedHandlesProvider(StateRegistry registry, w84 owner) {
        // Throws at once if no registry is given.
        registry.getClass();
        this.registry = registry;
        SwitchTask switchTask = new SwitchTask(19, owner);
        this.handlesProvider = new LazyValue(switchTask);
    }

    @Override
    public final Bundle saveState() {
        // Starts from a new empty bundle; pending state is copied first so that a handle's bundle
        // overwrites any entry with the same key.
        Bundle result = fz1.OooO0oo(Arrays.copyOf(new KeyedItem[0], 0));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            result.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedMapHolder) this.handlesProvider.getValue()).entries.entrySet()) {
            String key = (String) entry.getKey();
            Bundle entryState = ((HandleStateSaver) ((HandleEntry) entry.getValue()).handle.stateProvider).saveState();
            // Empty handle bundles are skipped, so they add no key.
            if (!entryState.isEmpty()) {
                key.getClass();
                result.putBundle(key, entryState);
            }
        }
        // Clearing the flag lets the next restoreState merge from the registry again.
        this.restored = false;
        return result;
    }

    public final void restoreState() {
        // After the first call, restoreState does nothing until saveState runs.
        if (this.restored) {
            return;
        }
        Bundle restoredBundle = this.registry.getRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle merged = fz1.OooO0oo(Arrays.copyOf(new KeyedItem[0], 0));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            merged.putAll(bundle);
        }
        if (restoredBundle != null) {
            // Restored entries are added last, so they win over pending ones when keys clash.
            merged.putAll(restoredBundle);
        }
        this.savedState = merged;
        this.restored = true;
        // Forces the lazily created handles holder to initialize.
        LinkedMapHolder linkedMapHolder = (LinkedMapHolder) this.handlesProvider.getValue();
    }
}

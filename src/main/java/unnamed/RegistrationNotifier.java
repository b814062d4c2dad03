/*
 * On a state change, walks every ScopeRegistry under ScopeRegistry.LOCK. When the new state is
 * false, it calls register on the controller of the registry named by each state listener of every
 * auto-managed registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistrationNotifier implements TrimListener {
    public static final AtomicReference listenerRef = new AtomicReference();

    @Override // unnamed.TrimListener
    public final void onStateChanged(boolean state) {
        synchronized (ScopeRegistry.LOCK) {
            // Copies the registries while holding LOCK, so the loop runs over a fixed list.
            ArrayList list = new ArrayList<>(ScopeRegistry.INSTANCES.values());
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                ScopeRegistry registry = (ScopeRegistry) item;
                if (registry.autoManaged.get()) {
                    for (StateListener listener : (CopyOnWriteArrayList<StateListener>) registry.stateListeners) {
                        ScopeRegistry owner = listener.registry;
                        // A true state does nothing. register runs once per listener, so a
                        // registry named by several listeners is registered several times.
                        if (!state) {
                            ((RegistrationController) owner.controllerProvider.get()).register();
                        }
                    }
                }
            }
        }
    }
}

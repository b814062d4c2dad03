/*
 * Forwards an active or inactive change to every ChangeListener2 held in a TelemetryManager's
 * state set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerNotifier implements ChangeListener2 {
    public final TelemetryManager listeners;

    public ListenerNotifier(TelemetryManager listenerLists) {
        this.listeners = listenerLists;
    }

    @Override // unnamed.ChangeListener2
    public final void onChanged(boolean isActive) {
        Iterable listenerList;
        Lists.checkState();
        TelemetryManager listeners = this.listeners;
        // The set is copied under the manager's lock and notified outside it, so the callbacks
        // never iterate the shared set while it may change.
        synchronized (listeners) {
            listenerList = new ArrayList((HashSet) listeners.state);
        }
        Iterator it = listenerList.iterator();
        while (it.hasNext()) {
            ((ChangeListener2) it.next()).onChanged(isActive);
        }
    }
}

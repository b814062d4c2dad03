/*
 * Per-component record of a service connection, holding a bind count, a connected flag, the binder
 * once known and a deque of pending calls. It starts unconnected, with an empty deque and a count
 * of zero.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {

    public final ComponentName componentName;

    public boolean connected = false;

    public BinderInterface binder;

    public final ArrayDeque pendingCalls;

    public int bindCount;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
        this.pendingCalls = new ArrayDeque();
        this.bindCount = 0;
    }
}

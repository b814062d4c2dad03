/*
 * Adapts lifecycle events in one of three modes chosen by the constructor and recorded in kind;
 * target and info hold objects whose types depend on that mode. Mode 0 forwards start, resume and
 * stop to a LifecycleCallbacks2, then passes the event to an optional second listener. Mode 1 runs
 * a PendingAction once, on the first ON_START. Mode 2 dispatches to handler lists that a
 * LifecycleObserverRegistry keeps per event for a StateObserver.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleStateListener {

    /**
     * 0, 1 or 2, set by the constructors; it selects the branch taken in onStateChanged.
     */
    public final int kind;

    public final Object target;

    public final Object info;

    public LifecycleEventAdapter(LifecycleCallbacks2 lifecycleCallbacks2, LifecycleStateListener lifecycleStateListener) {
        this.kind = 0;
        this.target = lifecycleCallbacks2;
        this.info = lifecycleStateListener;
    }

    /**
     * In mode 0, ON_CREATE, ON_PAUSE and ON_DESTROY reach only the optional listener, while ON_ANY
     * and unmatched events return before the listener is called.
     */
    @Override // unnamed.LifecycleStateListener
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle$Event event) {
        switch (this.kind) {
            case 0:
                LifecycleCallbacks2 lifecycleCallbacks2 = (LifecycleCallbacks2) this.target;
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        break;
                    case ON_START:
                        lifecycleCallbacks2.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        lifecycleCallbacks2.onResume(lifecycleOwner);
                        break;
                    case ON_ANY:
                        Preconditions3.throwIllegalArgument("ON_ANY must not been send by anybody");
                        return;
                    case ON_STOP:
                        lifecycleCallbacks2.onStop(lifecycleOwner);
                        break;
                    default:
                        SwitchFailures.noMatch();
                        return;
                }
                LifecycleStateListener lifecycleStateListener = (LifecycleStateListener) this.info;
                if (lifecycleStateListener != null) {
                    lifecycleStateListener.onStateChanged(lifecycleOwner, event);
                    return;
                }
                return;
            case 1:
                // Removing itself before executing stops later ON_START events from that lifecycle
                // reaching this adapter; other events are ignored.
                if (event == Lifecycle$Event.ON_START) {
                    ((ObservedLifecycle) this.target).removeObserver(this);
                    ((PendingAction) this.info).execute();
                    return;
                }
                return;
            default:
                LifecycleObserverRegistry lifecycleObserverRegistry = (LifecycleObserverRegistry) this.info;
                Object obj = this.target;
                HashMap hashMap = lifecycleObserverRegistry.eventToHandlers;
                // Handlers for the specific event run first, then those registered for ON_ANY,
                // each receiving the actual event and the observer.
                LifecycleObserverRegistry.invokeHandlers((List) hashMap.get(event), lifecycleOwner, event, obj);
                LifecycleObserverRegistry.invokeHandlers((List) hashMap.get(Lifecycle$Event.ON_ANY), lifecycleOwner, event, obj);
                return;
        }
    }

    public LifecycleEventAdapter(ObservedLifecycle lifecycle, PendingAction action) {
        this.kind = 1;
        this.target = lifecycle;
        this.info = action;
    }

    /**
     * Reuses the registry cached for the observer's class when one exists; otherwise it asks
     * ObjectRegistry.DEFAULT to create one.
     */
    public LifecycleEventAdapter(StateObserver observer) {
        this.kind = 2;
        this.target = observer;
        ObjectRegistry objectRegistry = ObjectRegistry.DEFAULT;
        Class<?> cls = observer.getClass();
        LifecycleObserverRegistry lifecycleObserverRegistry =
            (LifecycleObserverRegistry) objectRegistry.cache.get(cls);
        if (lifecycleObserverRegistry != null) {
            this.info = lifecycleObserverRegistry;
            return;
        }
        this.info = objectRegistry.createInfo(cls, null);
    }
}

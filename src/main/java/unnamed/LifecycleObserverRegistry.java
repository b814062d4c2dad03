/*
 * Builds a reverse index from lifecycle events to handler keys and calls handler methods
 * reflectively. The constructor walks the handler-to-event map once. It groups each key under its
 * event in eventToHandlers, creating that event's list the first time the event appears.
 * invokeHandlers then calls each MethodKey's method on a target object, with an argument list
 * picked by the key's code.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleObserverRegistry
{
    public final HashMap eventToHandlers;
    public final HashMap handlerToEvent;
    
    public LifecycleObserverRegistry(final HashMap handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        this.eventToHandlers = new HashMap();
        for (final Map.Entry entry : (Set<Map.Entry>)handlerToEvent.entrySet()) {
            final Lifecycle$Event lifecycle$Event = (Lifecycle$Event)entry.getValue();
            List value;
            // Keys sharing one event end up in one list, in the map's iteration order.
            if ((value = (List)this.eventToHandlers.get(lifecycle$Event)) == null) {
                value = new ArrayList();
                this.eventToHandlers.put(lifecycle$Event, value);
            }
            value.add((Object)entry.getKey());
        }
    }
    
    /**
     * Walks the list from last to first, and a null list does nothing. Code 0 calls the method
     * with no arguments, 1 passes the owner, and 2 passes the owner and the event; any other code
     * is skipped. An exception thrown inside the handler is rethrown unchecked, with the handler's
     * own exception as the cause.
     */
    public static void invokeHandlers(final List list, final LifecycleOwner lifecycleOwner, final Lifecycle$Event event, final Object o) {
        if (list != null) {
            for (int n = list.size() - 1; n >= 0; --n) {
                final MethodKey methodKey = (MethodKey)list.get(n);
                final Method method = methodKey.method;
                try {
                    final int code = methodKey.code;
                    if (code != 0) {
                        if (code != 1) {
                            if (code == 2) {
                                method.invoke(o, lifecycleOwner, event);
                            }
                        }
                        else {
                            method.invoke(o, lifecycleOwner);
                        }
                    }
                    else {
                        method.invoke(o, (Object[])null);
                    }
                }
                catch (InvocationTargetException ex) {
                    throw new RuntimeException("Failed to call observer method", ex.getCause());
                }
                catch (IllegalAccessException cause) {
                    throw new RuntimeException(cause);
                }
            }
        }
    }
}

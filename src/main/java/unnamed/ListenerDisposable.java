/*
 * Undoes a registration chosen by kind: kind 0 removes a posted task from a dispatcher's handler,
 * and any other kind removes a filter from the shared file-observer registry.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ListenerDisposable implements DisposableHandle {
  public final int kind;
  public final Object source;
  public final Object callback;

  public ListenerDisposable(Object source, int kind, Object callback) {
    this.kind = kind;
    this.source = source;
    this.callback = callback;
  }

  @Override
  public final void dispose() {
    switch (kind) {
      case 0:
        {
          HandlerDispatcher dispatcher = (HandlerDispatcher) source;
          TimeoutCoroutine task = (TimeoutCoroutine) callback;
          dispatcher.handler.removeCallbacks(task);
          return;
        }
      default:
        {
          String key = (String) source;
          FileNameFilter filter = (FileNameFilter) callback;
          // Holding the shared lock keeps the lookup, the removal and the stop together against
          // other threads changing the registry.
          synchronized (FileEventObserver.LOCK) {
            LinkedHashMap map = FileEventObserver.registry;
            FileEventObserver observer = (FileEventObserver) map.get(key);
            // An unknown key, or a second dispose for the same key, finds no observer and does
            // nothing.
            if (observer != null) {
              observer.listeners.remove(filter);
              // When the last listener is removed, the observer leaves the registry and stops
              // watching, so no empty observer keeps running.
              if (observer.listeners.isEmpty()) {
                map.remove(key);
                observer.stopWatching();
              }
            }
          }
          return;
        }
    }
  }
}

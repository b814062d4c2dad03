/*
 * Watches one path with Android's FileObserver and forwards each event's path string to every
 * registered callback. Listeners are kept in a copy-on-write list, so they can be added or removed
 * while events are being delivered.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileEventObserver extends FileObserver {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    @Override
    public final void onEvent(int i, String str) {
        // Only the path is passed on; the event code i is dropped, so listeners cannot tell event
        // kinds apart.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(str);
        }
    }

    public FileEventObserver(String str) {
        // 128 is FileObserver.MOVED_TO, so only files moved into the watched path produce events.
        super(str, 128);
    }
}

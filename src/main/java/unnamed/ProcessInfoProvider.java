/*
 * Supplies the current process name, plus a map keyed by that name holding a ProcessInfo built
 * from the pid and a lazily computed string. The process name, that string and the third lazy
 * value are each computed on first use through LazyValue and reused afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessInfoProvider {
    public final Context context;
    public boolean initialized;
    public final LazyValue lazyPackageInfo;
    public final LazyValue lazyProcessName;
    public final LazyValue lazyUserAgent;
    public final int processId;

    public ProcessInfoProvider(Context context, SharedInstance sharedInstance) {
        // getClass serves as a null check on both arguments.
        context.getClass();
        sharedInstance.getClass();
        this.context = context;
        this.lazyProcessName = new LazyValue(new ProcessSupplier(this, 0));
        this.processId = android.os.Process.myPid();
        this.lazyPackageInfo = new LazyValue(new SwitchTask(15, sharedInstance));
        this.lazyUserAgent = new LazyValue(new ProcessSupplier(this, 1));
    }

    public final String getProcessName() {
        return (String) this.lazyProcessName.getValue();
    }

    public final Map withProcessInfo(Map map) {
        // A non-null map is copied in insertion order and the process entry is added, replacing
        // any entry already stored under the process name. A null map yields a one-entry map
        // instead.
        if (map != null) {
            LinkedHashMap copy = new LinkedHashMap<>(map);
            // The pid is read again here rather than taken from processId.
            copy.put(getProcessName(), new ProcessInfo(android.os.Process.myPid(), (String) this.lazyPackageInfo.getValue()));
            return MapHelpers.toReadOnlyMap(copy);
        }
        String processName = getProcessName();
        ProcessInfo info = new ProcessInfo(android.os.Process.myPid(), (String) this.lazyPackageInfo.getValue());
        ValuePair pair = new ValuePair(processName, info);
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}

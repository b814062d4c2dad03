/*
 * Reacts to a change notification: on true, under the request host's lock, it walks the cache's
 * payload set and clears each request that has neither completed nor been cleared already. A
 * cleared request is then parked in the cache's state set while the cache is paused, or begun
 * again at once otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CacheClearer implements ChangeListener2 {
    public final RequestHost lock;
    public final TelemetryManager cache;

    public CacheClearer(RequestHost lock, TelemetryManager cache) {
        this.lock = lock;
        this.cache = cache;
    }

    @Override
    public final void onChanged(boolean z) {
        // A false notification leaves every request untouched.
        if (z) {
            synchronized (this.lock) {
                TelemetryManager ug = this.cache;
                ArrayList requests = Lists.snapshot((Set) ug.payload);
                int size = requests.size();
                for (int i = 0; i < size; i++) {
                    RequestHandle request = (RequestHandle) requests.get(i);
                    if (!request.isComplete() && !request.isCleared()) {
                        request.clear();
                        if (ug.paused) {
                            ((HashSet) ug.state).add(request);
                        } else {
                            request.begin();
                        }
                    }
                }
            }
        }
    }
}

/*
 * Singleton that turns Android trim-memory and activity callbacks into a paused flag for
 * TrimListener objects. register installs the shared instance on an Application. When onTrimMemory
 * arrives at level 20, trimPending flips from false to true and listeners get true. The next
 * activity creation or resume flips it back and listeners get false. The compare-and-set on
 * trimPending pairs each true notification with at most one false one, and listeners are called
 * under the instance's monitor, the same lock register takes.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    // Singleton instance of the foreground tracker
    public static final ForegroundTracker instance = new ForegroundTracker();

    public ForegroundTracker() {
        this.trimPending = new AtomicBoolean();
        this.resumed = new AtomicBoolean();
        this.listeners = new ArrayList();
        this.registered = false;
    }

    /**
     * The registered flag is read and set under the instance lock, so repeated calls register the
     * callbacks with the application only once.
     */
    public static void register(Application application) {
        final ForegroundTracker tracker = instance;
        synchronized (tracker) {
            if (!tracker.registered) {
                application.registerActivityLifecycleCallbacks(tracker);
                application.registerComponentCallbacks(tracker);
                tracker.registered = true;
            }
        }
    }

    /**
     * Listeners run in list order while the instance monitor is held; the size is read once before
     * the loop.
     */
    public final void notifyListeners(boolean paused) {
        synchronized (instance) {
            ArrayList list = this.listeners;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object listener = list.get(i);
                i++;
                ((TrimListener) listener).onTrimStateChanged(paused);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedState) {
        // The flag is cleared atomically, so only the first create or resume after a trim sends
        // false; later ones only set resumed.
        boolean wasTrimPending = this.trimPending.compareAndSet(true, false);
        this.resumed.set(true);
        if (wasTrimPending) {
            this.notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity paramActivity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean wasTrimPending = this.trimPending.compareAndSet(true, false);
        this.resumed.set(true);
        if (wasTrimPending) {
            this.notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // Level 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN and other levels are ignored; a
        // second level-20 call before any resume finds the flag already set and notifies nobody.
        if (20 == level && this.trimPending.compareAndSet(false, true)) {
            this.resumed.set(true);
            this.notifyListeners(true);
        }
    }

    public final AtomicBoolean trimPending;
    public final AtomicBoolean resumed;

    // List of listeners for foreground/background changes
    public final ArrayList listeners;

    // Whether the tracker is registered with the application context
    public boolean registered;
}

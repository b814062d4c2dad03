/*
 * Registers the given activity lifecycle callbacks on the application and starts follow-up work
 * tied to this tracker. All of this happens inside the constructor, so building the tracker is
 * what turns the tracking on.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppLifecycleTracker {

    public final qs0 host;
    public final md3 sessionStore;

    /**
     * Each getClass call throws NullPointerException on a null argument, so all four arguments are
     * required.
     */
    public AppLifecycleTracker(qs0 host, md3 sessionStore, Coroutine context, kd3 lifecycleCallbacks) {
        host.getClass();
        sessionStore.getClass();
        context.getClass();
        lifecycleCallbacks.getClass();
        this.host = host;
        this.sessionStore = sessionStore;
        host.OooO00o();
        Context applicationContext = host.OooO00o.getApplicationContext();
        // Registration and the ct0 task run only when the context is an Application; otherwise the
        // constructor ends without registering anything.
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
            CollectionHelpersKt.Oooo(CoroutineUtils.OooO0O0(context), null, null, new ct0(this, lifecycleCallbacks, null), 3);
            return;
        }
        applicationContext.getClass().toString();
    }
}

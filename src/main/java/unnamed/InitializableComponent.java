/*
 * Base for components that run setup once. The constructor raises the host's component count, and
 * initialize runs the subclass hook, raises the host's initialized count and sets the flag.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(com.google.android.gms.measurement.internal.OooO0o service) {
        super(service);
        host.componentCount++;
    }

    public abstract void onInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            StateChecks.fail("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            host.initializedCount++;
            // The flag is set only after onInitialize returns, so a hook that throws leaves the
            // component uninitialized and the initialized count unchanged.
            this.initialized = true;
            return;
        }
        // A second call reaches this failure instead of rerunning the hook.
        StateChecks.fail("Can't initialize twice");
    }
}

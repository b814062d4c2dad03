/*
 * Wraps a ResourceHandle so that releasing it can be held back while the wrapper is locked.
 * release marks a release as pending and, when unlocked, releases the delegate, clears it and
 * returns the wrapper to a shared pool. unlock fails if the wrapper is not locked, and otherwise
 * runs any pending release. Both are synchronized and check the tracker first. getSize, get and
 * getValueClass forward to the delegate.
 */
package unnamed;

public final class PooledHolder implements ResourceHandle, ValueProvider2 {
    public static final GlCanvas pool = CoroutineIntrinsics.createPool(20, new ResourceKeys(11));
    public ResourceHandle delegate;
    public boolean locked;
    public boolean releasePending;
    public final ReleaseChecker tracker = new ReleaseChecker();

    @Override // unnamed.ValueProvider2
    public final ReleaseChecker provide() {
        return this.tracker;
    }

    @Override // unnamed.ResourceHandle
    public final synchronized void release() {
        this.tracker.verify();
        this.releasePending = true;
        if (!this.locked) {
            this.delegate.release();
            // The delegate is cleared before the wrapper is recycled, so a pooled wrapper holds
            // nothing until it gets a new delegate.
            this.delegate = null;
            pool.recycle(this);
        }
    }

    @Override // unnamed.ResourceHandle
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override // unnamed.ResourceHandle
    public final Class getValueClass() {
        return this.delegate.getValueClass();
    }

    public final synchronized void unlock() {
        this.tracker.verify();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.releasePending) {
            release();
        }
    }

    @Override // unnamed.ResourceHandle
    public final Object get() {
        return this.delegate.get();
    }
}

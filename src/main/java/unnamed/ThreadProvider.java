/*
 * Wraps a Thread given at construction and returns that same Thread from getThread.
 */
package unnamed;

public final class ThreadProvider extends ThreadOwner {
    public final Thread thread;

    public ThreadProvider(Thread thread) {
        this.thread = thread;
    }

    @Override // unnamed.ThreadOwner
    public final Thread getThread() {
        return this.thread;
    }
}

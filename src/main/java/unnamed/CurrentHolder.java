/*
 * Gives each thread its own event loop, created on that thread's first call and kept in a
 * thread-local so later calls from the same thread get the same instance.
 */
package unnamed;

public abstract class CurrentHolder {
    public static final ThreadLocal current = new ThreadLocal();

    public static EventLoop getCurrent() {
        ThreadLocal local = current;
        EventLoop current = (EventLoop) local.get();
        if (current == null) {
            current = new ThreadProvider(Thread.currentThread());
            local.set(current);
        }
        return current;
    }
}

/*
 * Lets callers register and unregister LifecycleListener2 instances.
 */
package unnamed;

public interface Listenable {

    void addListener(LifecycleListener2 listener);

    void removeListener(LifecycleListener2 listener);
}

/*
 * Holds two shared BoundedCache instances, each built from an InstanceProvider(5).
 */
package unnamed;

public abstract class ThreadPools {
    public static final BoundedCache backgroundPool = new BoundedCache(new InstanceProvider(5));
    public static final BoundedCache ioPool = new BoundedCache(new InstanceProvider(5));
}

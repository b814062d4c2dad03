/*
 * Pairs a FetchMutex with a subscriber slot that starts null and can be reassigned later.
 */
package unnamed;

public final class Dependency {

    public final FetchMutex mutex;
    public CacheFileManager subscriber;

    public Dependency(FetchMutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Dependency) {
                Dependency dependency = (Dependency) obj;
                // The mutex is compared by identity, but the subscriber is compared by value.
                // Because subscriber is mutable, equality and hash code change whenever it is
                // reassigned, so reassigning it while the object sits in a hash-based collection
                // breaks lookup.
                return this.mutex == dependency.mutex && ObjectsUtil.equal(this.subscriber, dependency.subscriber);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor does not check the mutex, so a null mutex makes this throw
        // NullPointerException.
        int hashCode = this.mutex.hashCode() * 31;
        CacheFileManager currentSubscriber = this.subscriber;
        return hashCode + (currentSubscriber == null ? 0 : currentSubscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}

/*
 * A WeakKeyEntry subclass that adds a volatile value slot, initially null, which getValue returns;
 * the constructor passes queue, key, hash and next to its superclass.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class WeakValueReference extends WeakKeyEntry {

    public volatile Object value;

    public WeakValueReference(ReferenceQueue queue, Object key, int hash, WeakValueReference next) {
        super(queue, key, hash, next);

        this.value = null;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}

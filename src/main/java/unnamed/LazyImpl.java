package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Several threads may run the initializer at once; the first compareAndSet wins and every caller
 * then sees that one value.
 */
public final class LazyImpl implements LazyValue, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyImpl.class,
            Object.class,
            "_value");

    private final Object final_;

    private volatile Provider2 initializer;
    private volatile Object _value;

    public LazyImpl(Provider2 initializer) {
        super();
        this.initializer = initializer;
        // The sentinel means not yet computed; an initializer returning the sentinel itself would
        // leave the value looking uncomputed.
        this._value = t61.Oooo0o;
        this.final_ = this._value;
    }

    private final void readObject(ObjectInputStream ois) throws InvalidObjectException {
        // Direct deserialization is refused; writeReplace substitutes an InitializedLazy instead.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // Forces initialization, so the serialized form always carries a computed value.
        Object value = getValue();
        return new InitializedLazy(value);
    }

    @Override
    public final Object getValue() {
        Object tempRef = this._value;
        // If this is the final value, don't bother going through the synchronization process
        if (tempRef != t61.Oooo0o) {
            return tempRef;
        }
        Provider2 initializer = this.initializer;
        // A null initializer means another thread already published, so the stored value is read
        // back.
        if (initializer == null) {
            return this._value;
        }
        // Compute the candidate value
        Object newValue = initializer.invoke();
        while (true) {
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // We have the new correct value, we can now publish the update
            if (updater.compareAndSet(this, t61.Oooo0o, newValue)) {
                // Dropping the initializer after publication releases whatever it captures.
                this.initializer = null;
                return newValue;
            }
            // Another thread has published a value, stop retrying
            if (updater.get(this) != t61.Oooo0o)
                break;
        }
        // A losing thread discards its own result and returns the winner's.
        return this._value;
    }

    @Override
    public final String toString() {
        // Reads the field directly so toString never runs the initializer.
        Object contentStr = _value;

        // If this is the final value, return its representation
        if (contentStr != t61.Oooo0o) return String.valueOf(getValue());

        return "Lazy value not initialized yet.";
    }
}

/*
 * Holds a value that is already known and serves it as a lazy value, so getValue never computes
 * anything, and toString shows the value or "null".
 */
package unnamed;

import java.io.Serializable;

public final class InitializedLazy implements LazyValue, Serializable {
    
    private final Object value;
    
    public InitializedLazy(final Object value) {
        this.value = value;
    }
    
    @Override
    public Object getValue() {
        return this.value;
    }
    
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

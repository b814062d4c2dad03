/*
 * A mutable boxed float that can be serialized and prints as its plain value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatElement implements Serializable {
    public float element;

    @Override
    public final String toString() {
        return String.valueOf(this.element);
    }
}

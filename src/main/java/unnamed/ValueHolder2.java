/*
 * Abstract base that stores a single value fixed at construction.
 */
package unnamed;

public abstract class ValueHolder2 {

    public final Object value;

    public ValueHolder2(Object obj) {
        value = obj;
    }
}

/*
 * Holds one d0 value, set at construction and never changed.
 */
package unnamed;

public final class ValueHolder5 {
    public final d0 value;

    public ValueHolder5(d0 value) {
        super();
        this.value = value;
    }
}

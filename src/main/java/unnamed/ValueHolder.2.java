/*
 * Immutable holder of one value fixed at construction; getValue and get both return it, and reset
 * does nothing.
 */
package unnamed;

public class ValueHolder implements ValueSupplier, ServiceContract, Resettable {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override // unnamed.ServiceContract
    public Object getValue() {
        return this.value;
    }

    @Override // unnamed.ValueSupplier
    public Object get() {
        return this.value;
    }

    @Override // unnamed.Resettable
    public void reset() {
    }
}

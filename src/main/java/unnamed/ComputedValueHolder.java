/*
 * Supplies a value by calling its stored function with the given registry on every resolve, with
 * no caching, so the function runs each time. Equality and hash come only from the function, so
 * holders wrapping equal functions compare equal and hash alike.
 */
package unnamed;

public final class ComputedValueHolder implements Resolver {
    public final UnaryFunction function;

    public ComputedValueHolder(UnaryFunction compute) {
        super();
        this.function = compute;
    }

    @Override
    public Object resolve(ScopedValueMap registry) {
        return this.function.invoke(registry);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComputedValueHolder)) {
            return false;
        }
        return this.function.equals(((ComputedValueHolder) other).function);
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public String toString() {
        return "ComputedValueHolder(compute=" + this.function + ")";
    }
}

/*
 * An equivalence strategy that hands off to the objects' own equals and hashCode. Neither argument
 * may be null, since both calls dereference it.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectEquivalence extends EqualityStrategy implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final ObjectEquivalence INSTANCE = new ObjectEquivalence();

    /**
     * Deserialization returns the shared INSTANCE instead of a new object.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final boolean doEquivalent(Object a, Object b) {
        return a.equals(b);
    }

    @Override
    public final int doHash(Object o) {
        return o.hashCode();
    }

    public ObjectEquivalence() {
        super(0);
    }
}

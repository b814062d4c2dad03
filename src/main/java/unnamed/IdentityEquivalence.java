/*
 * Singleton equivalence whose hash is the identity hash code; readResolve keeps deserialization
 * from creating a second instance.
 */
package unnamed;

import java.io.Serializable;

public final class IdentityEquivalence extends EquivalenceBase implements Serializable
{
    public static final IdentityEquivalence INSTANCE;
    private static final long serialVersionUID = 1L;
    
    public IdentityEquivalence() {
        super(0);
    }
    
    @Override
    public final boolean equivalent(final Object o, final Object o2) {
        return false;
    }
    
    @Override
    public final int hash(final Object o) {
        return System.identityHashCode(o);
    }
    
    private Object readResolve() {
        // Deserialized copies are swapped for the shared INSTANCE.
        return IdentityEquivalence.INSTANCE;
    }
    
    static {
        INSTANCE = new IdentityEquivalence();
    }
}

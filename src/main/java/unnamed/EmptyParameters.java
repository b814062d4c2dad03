/*
 * A shared, immutable parameters object that always reports itself empty and uses
 * QualifierSet.EMPTY as its key set.
 */
package unnamed;

import java.util.Set;

public final class EmptyParameters implements DefaultsHolder2 {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public Set<QualifierMatcher2> getKeys() {
        return QualifierSet.EMPTY;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality checks only emptiness, so any DefaultsHolder2 whose isEmpty() returns true
        // equals this instance, whatever its class.
        return (obj instanceof DefaultsHolder2) && ((DefaultsHolder2) obj).isEmpty();
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String toString() {
        return "Parameters " + QualifierSet.EMPTY;
    }
}

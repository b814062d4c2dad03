/*
 * Orders two objects by mapping each through a function and comparing the mapped values with a
 * wrapped ordering. Equality, hash and text all combine the same two parts: the function and the
 * ordering.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A comparator that wraps another using a function.
 */
public final class ByFunctionOrdering extends Ordering implements Serializable {
    private static final long serialVersionUID = 0L;
    final ValueMapper function;
    final Ordering ordering;

    public ByFunctionOrdering(ValueMapper f, Ordering ordering) {
        super(0);
        // Calling getClass throws a NullPointerException for a null function here, at
        // construction, rather than at the first compare.
        f.getClass();
        this.function = f;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object left, Object right) {
        // With a length function and natural ordering, "ab" against "c" compares 2 with 1 and so
        // reports "ab" as greater.
        return this.ordering.compare(this.function.apply(left), this.function.apply(right));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ByFunctionOrdering) {
            ByFunctionOrdering that = (ByFunctionOrdering) o;
            return this.function.equals(that.function) && this.ordering.equals(that.ordering);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two parts that equals checks, so equal orderings always get equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.function, this.ordering});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.ordering);
        String valueOf2 = String.valueOf(this.function);
        // Presizes the builder: 13 is the 12 characters of ".onResultOf(" plus the closing ")".
        StringBuilder sb = new StringBuilder(valueOf.length() + 13 + valueOf2.length());
        sb.append(valueOf);
        sb.append(".onResultOf(");
        sb.append(valueOf2);
        sb.append(")");
        return sb.toString();
    }
}

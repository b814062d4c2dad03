/*
 * Builds read-only-style sets and unions while keeping insertion order.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt extends CompatUtils
{
    /**
     * Zero arguments give the shared EMPTY_SET, and one argument gives singletonSet. Two or more
     * arguments go into a LinkedHashSet that keeps the first-seen order and drops duplicates, so
     * setOf(a, b, a) holds a and b.
     */
    public static final Set setOf(final Object... elements) {
        final int length = elements.length;
        Set emptySet;
        if (length != 0) {
            if (length != 1) {
                final LinkedHashSet<Object> set = new LinkedHashSet<Object>(MapUtils.capacityFor(elements.length));
                for (final Object element : elements) {
                    set.add(element);
                }
                emptySet = set;
            }
            else {
                emptySet = CompatUtils.singletonSet(elements[0]);
            }
        }
        else {
            emptySet = QualifierSet.EMPTY_SET;
        }
        return emptySet;
    }
    
    /**
     * The capacity guess is set size plus collection size when the iterable is a Collection, or
     * twice the set size otherwise. For example, a set of 3 plus a plain Iterable reserves for 6.
     * The result is a new set, and the input set is not changed.
     */
    public static final LinkedHashSet plus(final Set set, final Iterable iterable) {
        final boolean b = iterable  instanceof Collection;
        Number size;
        if (b) {
            size = ((Collection)iterable).size();
        }
        else {
            size = null;
        }
        int n;
        if (size != null) {
            n = set.size() + size.intValue();
        }
        else {
            n = set.size() * 2;
        }
        final LinkedHashSet<Object> set2 = new LinkedHashSet<Object>(MapUtils.capacityFor(n));
        set2.addAll(set);
        CollectionUtils.addAll(set2, iterable);
        return set2;
    }
}

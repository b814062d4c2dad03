/*
 * Combines the held predicates with a logical AND, testing them in list order and stopping at the
 * first failure.
 */
package unnamed;

import java.util.ArrayList;

public final class PredicateList implements ObjectPredicate {
    public final ArrayList predicates;

    public PredicateList(ArrayList arrayList) {
        this.predicates = arrayList;
    }

    @Override
    public final boolean test(Object obj) {
        ArrayList arrayList = this.predicates;
        // An empty list accepts every object.
        if (arrayList.isEmpty()) {
            return true;
        }
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj2 = arrayList.get(i);
            i++;
            if (!((ObjectPredicate) obj2).test(obj)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Builds a text key from a set of value pairs together with a MultiTypeHolder.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class CombinedKey {
    public final String pairs;
    public final MultiTypeHolder options;

    public CombinedKey(Set set, MultiTypeHolder multiTypeHolder) {
        this.pairs = joinPairs(set);
        this.options = multiTypeHolder;
    }

    /**
     * Writes each pair as first/second and separates pairs with one space, with none trailing;
     * pairs (a,1),(b,2) give "a/1 b/2", and an empty set gives "". Order follows the set's
     * iteration order.
     */
    public static String joinPairs(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ValuePair pair = (ValuePair) it.next();
            sb.append(pair.first);
            sb.append('/');
            sb.append(pair.second);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}

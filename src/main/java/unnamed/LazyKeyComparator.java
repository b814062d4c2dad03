/*
 * Compares two dn1 items by the values their keys map to through keyMapper, in ascending or
 * descending order chosen by the order field.
 */
package unnamed;

import java.util.Comparator;

public final class LazyKeyComparator implements Comparator {
    public final int order;
    public final androidx.compose.foundation.lazy.layout.OooO0OO keyMapper;

    public LazyKeyComparator(androidx.compose.foundation.lazy.layout.OooO0OO key, int i) {
        this.order = i;
        this.keyMapper = key;
    }

    @Override
    public final int compare(Object first, Object second) {
        androidx.compose.foundation.lazy.layout.OooO0OO mapper = this.keyMapper;
        // Orders 0 and 1 compare the first item against the second. Order 2 and any other value
        // swap the two arguments, which reverses the sign of the result.
        switch (this.order) {
            case 0:
                return ComparisonUtils.compareValues(mapper.OooO00o(((dn1) first).getKey()), mapper.OooO00o(((dn1) second).getKey()));
            case 1:
                return ComparisonUtils.compareValues(mapper.OooO00o(((dn1) first).getKey()), mapper.OooO00o(((dn1) second).getKey()));
            case 2:
                return ComparisonUtils.compareValues(mapper.OooO00o(((dn1) second).getKey()), mapper.OooO00o(((dn1) first).getKey()));
            default:
                return ComparisonUtils.compareValues(mapper.OooO00o(((dn1) second).getKey()), mapper.OooO00o(((dn1) first).getKey()));
        }
    }
}

/*
 * Immutable pair of lists. The getClass calls throw NullPointerException on a null argument before
 * anything is stored. toString joins the first list with ", " and the second with ";" and passes
 * both to HashUtil.build with a closing ')'.
 */
package unnamed;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List<?> list, List<?> list2) {
        list.getClass();
        list2.getClass();
        first = list;
        second = list2;
    }

    @Override
    public final String toString() {
        return HashUtil.build(new StringBuilder().append(CollectionUtils.joinToString(first, ", ", null, null, null, 62)).append('('),
                CollectionUtils.joinToString(second, ";", null, null, null, 62), ')');
    }

}

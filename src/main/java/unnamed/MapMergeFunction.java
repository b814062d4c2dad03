/*
 * Merges the entries of the second map builder into the first and returns the result. An empty
 * second builder returns the first unchanged; otherwise a non-mutable first builder is replaced by
 * its mutableCopy before putAll.
 */
package unnamed;

public final class MapMergeFunction implements MergeFunction {
    /**
     * Both arguments are cast to MutableMapBuilder, so any other type throws ClassCastException.
     */
    public static final MutableMapBuilder mergeMaps(Object first, Object second) {
        MutableMapBuilder mutableMap = (MutableMapBuilder) first;
        MutableMapBuilder mutableMap2 = (MutableMapBuilder) second;
        if (!mutableMap2.isEmpty()) {
            if (!mutableMap.isMutable()) {
                mutableMap = mutableMap.mutableCopy();
            }
            mutableMap.ensureMutable();
            if (!mutableMap2.isEmpty()) {
                mutableMap.putAll(mutableMap2);
            }
        }
        return mutableMap;
    }
}

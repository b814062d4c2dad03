/*
 * Comparison callback that casts its argument to KeyedItem and compares the item's String key with
 * the stored key, returning the result boxed.
 */
package unnamed;

public final class KeyMatcher extends LambdaBase implements q01 {
    final Comparable key;

    public KeyMatcher(String str) {
        super(1);
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyedItem item = (KeyedItem) obj;
        return Integer.valueOf(ComparisonUtils.compareValues((String) item.getKey(), this.key));
    }
}

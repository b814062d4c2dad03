/*
 * Matches an object when the extractor's result for it equals the expected value under
 * ObjectsUtil.areEqual.
 */
package unnamed;

public final class EqualityPredicate implements ObjectPredicate {
    public final Object expected;
    public final MethodReference extractor;

    public EqualityPredicate(Object obj, MethodReference methodReference) {
        this.expected = obj;
        this.extractor = methodReference;
    }

    @Override // unnamed.ObjectPredicate
    public final boolean test(Object obj) {
        return ObjectsUtil.areEqual(this.extractor.invoke(obj), this.expected);
    }
}

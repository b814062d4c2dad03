/*
 * Composes two modifiers into one: a predicate matches only if both modifiers accept it, and apply
 * folds a value through the outer modifier and then the inner one. Equality, hashing and toString
 * all derive from the pair, and toString folds with EmptyArgs.TO_STRING_FOLD starting from an
 * empty string.
 */
package unnamed;

public final class ChainedFilter implements ChainedModifier {
    public final ChainedModifier first;
    public final ChainedModifier second;

    public ChainedFilter(ChainedModifier outer, ChainedModifier inner) {
        this.first = outer;
        this.second = inner;
    }

    @Override
    public final boolean matches(Function1 predicate) {
        return this.first.matches(predicate) && this.second.matches(predicate);
    }

    @Override
    public final Object apply(SuspendFunction2 operation, Object initial) {
        // Order matters here, because the inner modifier starts from the value the outer one
        // produced.
        return this.second.apply(operation, this.first.apply(operation, initial));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ChainedFilter) {
            ChainedFilter that = (ChainedFilter) other;
            return this.first.equals(that.first) && ObjectsUtil.areEqual(this.second, that.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The folded text is placed after the opening bracket, and ']' is passed as the suffix.
        return HashUtil.appendWithSuffix(new StringBuilder("["), (String) this.apply(EmptyArgs.TO_STRING_FOLD, ""), ']');
    }
}

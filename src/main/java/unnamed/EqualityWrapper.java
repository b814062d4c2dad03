/*
 * Key wrapper whose equality and hash come only from the wrapped FocusPolicy, so wrappers of equal
 * policies act as the same key.
 */
package unnamed;

public final class EqualityWrapper implements EqualityKey {
    public final FocusPolicy value;

    public EqualityWrapper(FocusPolicy value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EqualityWrapper) {
            FocusPolicy focusPolicy = ((EqualityWrapper) obj).value;
            FocusPolicy focusPolicy2 = this.value;
            if (focusPolicy2.equals(focusPolicy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FocusPolicy focusPolicy = this.value;
        // value must be non-null because equals and hashCode both dereference it; a policy hash of
        // 2 gives 62.
        return focusPolicy.hashCode() * 31;
    }
}

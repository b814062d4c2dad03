/*
 * Answers a yes or no question about an AnchoredDragState's offset each time it is invoked, with
 * kind choosing the test.
 */
package unnamed;

public final class ComparisonPredicate implements Provider2 {
    public final int kind;
    public final AnchoredDragState source;

    public ComparisonPredicate(AnchoredDragState anchoredDragState, int kind) {
        this.kind = kind;
        this.source = anchoredDragState;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        boolean result = false;
        int kind = this.kind;
        AnchoredDragState state = this.source;
        // Kind 0 is true while the offset is below the container size, and any other kind is true
        // for an offset above zero; with offset 0 and size 100, kind 0 gives true and the others
        // false.
        switch (kind) {
            case 0:
                if (state.getOffset() < ((SizeProvider) state.containerSize).getSize()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            default:
                if (state.getOffset() > 0.0f) {
                    result = true;
                }
                return Boolean.valueOf(result);
        }
    }
}

/*
 * Change operation that moves a scope from pending to active: draw reads the scope at slot 0 of
 * the reader and updates both sets in the composition changes.
 */
package unnamed;

public final class ScopeApplier extends OffsetNode {

    /**
     * Shared instance, its three arguments passed unchanged to OffsetNode.
     */
    public static final ScopeApplier DEFAULT_INSTANCE = new ScopeApplier(0, 1, 1);

    @Override
    public final void draw(
            final ProtoReader reader,
            final NodeApplier nodeApplier,
            final Constraints constraints,
            final CompositionChanges compositionChanges,
            final IndexedListSource indexes
    ) {
        // Slot 0 must hold a ScopeEntry, or the cast throws.
        final ScopeEntry scope = (ScopeEntry) reader.getObjectAt(0);
        compositionChanges.activeScopes.add(scope);
        compositionChanges.pendingScopes.remove(scope);
    }

    public ScopeApplier(int first, int second, int third) {
        super(first, second, third);
    }
}

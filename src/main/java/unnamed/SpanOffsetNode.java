/*
 * Operation node, shared through DEFAULT with one object argument, that swaps in recorded scopes
 * for a pointer event while drawing.
 */
package unnamed;

import java.util.ArrayList;

public final class SpanOffsetNode extends OffsetNode {
    public static final SpanOffsetNode DEFAULT = new SpanOffsetNode(0, 1, 1);

    @Override
    public final void draw(ProtoReader arguments, NodeApplier applier, Constraints anchor, CompositionChanges downState, IndexedListSource thisPass) {
        PointerEvent key = (PointerEvent) arguments.getObjectAt(0);
        RecordedMap recorded = downState.recordedChanges;
        // A missing map or a missing entry for the key leaves the state untouched.
        CompositeDisposable pending = recorded != null ? (CompositeDisposable) recorded.get(key) : null;
        if (pending != null) {
            ArrayList pendingObservers = downState.pendingObservers;
            if (pendingObservers == null) {
                pendingObservers = new ArrayList<>();
                downState.pendingObservers = pendingObservers;
            }

            // The current scopes are kept on a lazily created list before the entry's pending
            // scopes replace them.
            pendingObservers.add(downState.activeScopes);
            downState.activeScopes = pending.pending;
        }

    }

    public SpanOffsetNode(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}

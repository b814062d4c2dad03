/*
 * Places a context menu relative to an anchor whose layout coordinates sit in a value state on the
 * holder. The stored offset is converted from the anchor's coordinates into the caller's transform
 * space, and the position rectangle is built from that converted offset. Asking for a position
 * before the anchor has coordinates goes through the failure path.
 */
package unnamed;

public final class AnchorOffsetProvider implements ContextMenuPositioner {
    public final ComposeStateHolder anchorState;
    public final long offset;

    public AnchorOffsetProvider(ComposeStateHolder anchorState, long offset) {
        this.anchorState = anchorState;
        this.offset = offset;
    }

    @Override
    public final long getOffset(TransformSpace transformSpace) {
        TransformSpace nodeCoords = (TransformSpace) ((ValueState) anchorState.anchorCoordinates).getValue();
        // Null coordinates mean the anchor has not been placed yet. If the failure and reporting
        // calls return, the offset falls back to 0.
        if (nodeCoords != null) {
            return transformSpace.convertFrom(nodeCoords, this.offset);
        } else {
            Check.fail("Tried to open context menu before the anchor was placed.");
            ErrorReporter.reportError();
            return 0L;
        }
    }

    @Override
    public final FloatRect getPosition(TransformSpace transformSpace) {
        // Goes through getOffset, so a missing anchor takes the same failure path here.
        long offset = getOffset(transformSpace);
        return EmptyInsets.rectAt(offset, 0L);
    }

    @Override
    public final PositionProvider getPositionProvider() {
        return Preconditions.positionProviderOf(this.anchorState);
    }
}

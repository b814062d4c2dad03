/*
 * A Function1 with three behaviours, chosen by kind, over one shared CoroutineOwner. Kind 0
 * returns a new LayoutNode built from 5 and the owner. Kind 1 invalidates the owner and returns
 * UnitValue.INSTANCE. Any other kind builds a rectangle around the selection handles and cursor
 * tops and maps it into the given TransformSpace. That last path re-reads owner.handleStateHolder
 * several times and uses zero offsets whenever a holder, space, viewport or layout is missing.
 */
package unnamed;

public final class MeasureLambdas implements Function1 {
    public final int kind;
    public final CoroutineOwner owner;

    public MeasureLambdas(CoroutineOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CoroutineOwner owner = this.owner;
        switch (kind) {
            case 0: {
                ScopeParams params = (ScopeParams) obj;
                return new LayoutNode(5, owner);
            }
            case 1: {
                ContentScope scope = (ContentScope) obj;
                owner.invalidate();
                return UnitValue.INSTANCE;
            }
            default: {
                TransformSpace space = (TransformSpace) obj;
                HandleStateHolder handleState = owner.handleStateHolder;
                FloatRect result = FloatRect.ZERO;
                FloatRect rect;
                // A missing or disposed handle state leaves FloatRect.ZERO as the local rect.
                if (handleState != null) {
                    if (handleState.disposed) {
                        handleState = null;
                    }
                    if (handleState != null) {
                        PositionMapper positionMapper = owner.positionMapper;
                        // selection packs the start index in its high 32 bits and the end index in
                        // its low 32 bits. For example, start 3 and end 8 is (3L << 32) | 8. Each
                        // index is then mapped to a span index.
                        long selection = owner.currentSize().selection;
                        int rangeMarker = TextRangeSupport.DEFAULT;
                        int startOffset = positionMapper.getSpanIndex((int) (selection >> 32));
                        int endOffset = owner.positionMapper.getSpanIndex((int) (owner.currentSize().selection & 0xffffffffL));
                        HandleStateHolder startHolder = owner.handleStateHolder;
                        long endHandle = 0L;
                        TransformSpace startSpace;
                        long startHandle;
                        // Handle offsets are packed longs with x in the high half and y in the low
                        // half, mapped through the holder's space. Without a space the value stays
                        // 0L, which decodes to (0, 0).
                        if (startHolder != null && (startSpace = startHolder.getSpace()) != null) {
                            startHandle = startSpace.mapOffset(owner.handleOffset(true));
                        } else {
                            startHandle = 0L;
                        }
                        HandleStateHolder endHolder = owner.handleStateHolder;
                        if (endHolder != null) {
                            TransformSpace endSpace = endHolder.getSpace();
                            if (endSpace != null) {
                                endHandle = endSpace.mapOffset(owner.handleOffset(false));
                            }
                        }
                        HandleStateHolder startCursorHolder = owner.handleStateHolder;
                        float endCursorY = 0.0F;
                        TransformSpace startCursorSpace;
                        float startCursorY;
                        if (startCursorHolder != null && (startCursorSpace = startCursorHolder.getSpace()) != null) {
                            ViewportMapper viewport = handleState.getViewport();
                            LayoutResult layout;
                            float cursorTop;
                            if (viewport != null && (layout = viewport.layout) != null) {
                                cursorTop = layout.getCursorRect(startOffset).top;
                            } else {
                                cursorTop = 0.0F;
                            }
                            // The cursor top is packed into the low half with x = 0 in the high
                            // half and then mapped. Only the mapped low half, the y value, is
                            // kept.
                            int zeroBits = Float.floatToRawIntBits(0.0F);
                            startCursorY = Float.intBitsToFloat((int) (startCursorSpace.mapOffset(Float.floatToRawIntBits(cursorTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startCursorY = 0.0F;
                        }
                        HandleStateHolder endCursorHolder = owner.handleStateHolder;
                        if (endCursorHolder != null) {
                            TransformSpace endCursorSpace = endCursorHolder.getSpace();
                            if (endCursorSpace != null) {
                                ViewportMapper viewport = handleState.getViewport();
                                LayoutResult layout;
                                float cursorTop;
                                if (viewport != null && (layout = viewport.layout) != null) {
                                    cursorTop = layout.getCursorRect(endOffset).top;
                                } else {
                                    cursorTop = 0.0F;
                                }
                                // Uses the same packing as the start cursor, with the operands
                                // written in the other order.
                                endCursorY = Float.intBitsToFloat((int) (endCursorSpace.mapOffset((long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // left and right span the two handle x values, and top is the smaller of
                        // the two mapped cursor y values.
                        int startHandleXBits = (int) (startHandle >> 32);
                        float startHandleX = Float.intBitsToFloat(startHandleXBits);
                        int endHandleXBits = (int) (endHandle >> 32);
                        float left = Math.min(startHandleX, Float.intBitsToFloat(endHandleXBits));
                        float right = Math.max(Float.intBitsToFloat(startHandleXBits), Float.intBitsToFloat(endHandleXBits));
                        float top = Math.min(startCursorY, endCursorY);
                        float maxHandleY = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                        // bottom sits 25 density-scaled units below the larger handle y. For
                        // example, density 2 with handle y values 100 and 120 gives 120 + 50 =
                        // 170.
                        float bottom = handleState.holder.density.getDensity() * 25.0F + maxHandleY;
                        rect = new FloatRect(left, top, right, bottom);
                    } else {
                        rect = result;
                    }
                } else {
                    rect = result;
                }
                // Without an owner holder or space the function returns null, not FloatRect.ZERO,
                // even when a rect was computed.
                HandleStateHolder ownerHolder = owner.handleStateHolder;
                if (ownerHolder != null) {
                    TransformSpace ownerSpace = ownerHolder.getSpace();
                    if (ownerSpace != null) {
                        // Unless both spaces report isAttached, FloatRect.ZERO is returned even
                        // when a rect was computed.
                        if (ownerSpace.isAttached() && space.isAttached()) {
                            long topLeft = rect.getTopLeft();
                            // The top-left corner is converted from the inverse of the owner's
                            // space into space, and the size is kept unchanged.
                            result = ExpectKt.createRect(space.convertFrom(CoroutineUtils.getInverseSpace(ownerSpace), topLeft), rect.getSize());
                        }
                        return result;
                    }
                }
                return null;
            }
        }
    }
}

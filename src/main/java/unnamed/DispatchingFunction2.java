/*
 * Adapts three bound calls to one two-argument function, chosen by kind. Kind 0 renders the
 * receiver with a composer and an int read from a Number. Any other kind reads the packed value of
 * a PackedVector and launches an offset block on the receiver's scope. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class DispatchingFunction2 extends BoundFunctionReference implements SuspendFunction2 {
    /**
     * Fixed at construction: 1 picks PrimaryOffsetBlock, and every value other than 0 and 1 picks
     * SecondaryOffsetBlock.
     */
    public final int kind;
    public DispatchingFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;

        switch (i) {
            case 0:
                xw composer = (xw) arg1;
                int _changed = ((Number) arg2).intValue();
                ((ContentRenderer) receiver).render(composer, _changed);
                return unitValue;
            case 1:
                long axis = ((PackedVector) arg1).packedValue;
                ScreenFlingState screenFlingState = (ScreenFlingState) receiver;

                CollectionHelpersKt.launch(screenFlingState.scopeHolder.getScope(), null, null, new PrimaryOffsetBlock(screenFlingState, axis, null), 3);
                return unitValue;
            default:
                long axis2 = ((PackedVector) arg1).packedValue;
                ScreenFlingState screenFlingState2 = (ScreenFlingState) receiver;

                CollectionHelpersKt.launch(screenFlingState2.scopeHolder.getScope(), null, null, new SecondaryOffsetBlock(screenFlingState2, axis2, null), 3);
                return unitValue;
        }
    }
}

/*
 * Restart lambda that keeps a view factory, modifier, update callback and two flag ints, and on
 * each call renders them again through ComposeUtils2.renderView.
 */
package unnamed;

public final class ContentLambda extends LambdaBase implements SuspendFunction2 {
    final UnaryFunction factory;
    final ChainedModifier modifier;
    final UnaryFunction update;
    final int changed;
    final int defaultBits;

    public ContentLambda(UnaryFunction factory, ChainedModifier modifier, UnaryFunction update, int i, int i2) {
        super(2);
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.changed = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        // The low bit is ORed into the stored changed flags before they pass through
        // updateChangedFlags, while defaultBits goes through unchanged.
        ComposeUtils2.renderView(this.factory, this.modifier, this.update, composer, ComposeUtils2.updateChangedFlags(this.changed | 1), this.defaultBits);
        return UnitValue.INSTANCE;
    }
}

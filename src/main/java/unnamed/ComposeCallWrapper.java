/*
 * Holds the arguments of a ComposeUtils2.invokeContent call so it can be run later as a
 * two-argument function that receives the Composer.
 */
package unnamed;

public final class ComposeCallWrapper extends LambdaBase implements SuspendFunction2 {
    final Function1 factory;
    final ChainedModifier modifier;
    final Function1 onReset;
    final Function1 onRelease;
    final Function1 update;
    final int changed;
    final int defaultValue;

    public ComposeCallWrapper(Function1 factory, ChainedModifier modifier, Function1 onReset, Function1 onRelease, Function1 update, int changed, int defaultValue) {
        super(2);
        this.factory = factory;
        this.modifier = modifier;
        this.onReset = onReset;
        this.onRelease = onRelease;
        this.update = update;
        this.changed = changed;
        this.defaultValue = defaultValue;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object first, java.lang.Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The second argument is only read as a Number. Every stored field is forwarded unchanged
        // except changed, which gets bit 0 set before updateChangedFlags, so 2 becomes 3.
        ComposeUtils2.invokeContent(factory, modifier, onReset, onRelease, update, composer, ComposeUtils2.updateChangedFlags(changed | 1), defaultValue);
        return UnitValue.INSTANCE;
    }
}

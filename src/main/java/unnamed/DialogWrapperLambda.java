/*
 * Wraps a dialog call as a two-argument function. The captured dismiss handler, properties,
 * content and flags are replayed into BaseCodec.Dialog, with the first argument cast to the
 * composer.
 */
package unnamed;

public final class DialogWrapperLambda extends LambdaBase implements SuspendFunction2 {
    final Provider2 $onDismissRequest;
    final DialogProperties $properties;
    final SuspendFunction2 $content;
    final int $$changed;
    final int $$default;

    public DialogWrapperLambda(Provider2 event, DialogProperties properties,
                               SuspendFunction2 content, int flags, int defaults) {
        super(2);
        $onDismissRequest = event;
        $properties = properties;
        $content = content;
        $$changed = flags;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Bit 1 is set on the captured changed flags before updateChangedFlags converts them,
        // while the default mask is passed on as captured.
        BaseCodec.Dialog($onDismissRequest, $properties, $content, composer,
                ComposeUtils2.updateChangedFlags($$changed | 1), $$default);
        return UnitValue.INSTANCE;
    }
}

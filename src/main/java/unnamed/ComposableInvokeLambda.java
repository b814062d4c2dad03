/*
 * Holds the arguments of one render call so they can be replayed later. invoke casts its first
 * argument to Composer and passes it, with the stored fields, to ComposableInvoker2.render, then
 * returns UnitValue.INSTANCE. The getClass call on the second argument throws if it is null or not
 * an Integer.
 */
package unnamed;

public final class ComposableInvokeLambda implements SuspendFunction2 {

    public final ComposerScope scope;
    public final String tag;
    public final ChainedModifier modifier;
    public final long duration;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvokeLambda(ComposerScope contentComposerScope, String tag, ChainedModifier chainedModifier, long duration, int changedFlags, int defaultFlags) {
        this.scope = contentComposerScope;
        this.tag = tag;
        this.modifier = chainedModifier;
        this.duration = duration;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object innerTextComposer, Object obj2) {
        Composer composerImpl = (Composer) innerTextComposer;
        ((Integer) obj2).getClass();
        // Bit 0 of changedFlags is set before updateChangedFlags transforms it, and the result is
        // passed to render as the changed argument.
        int j = ComposeUtils2.updateChangedFlags(changedFlags | 1);
        ComposableInvoker2.render(scope, tag, modifier, duration, composerImpl, j, defaultFlags);
        return UnitValue.INSTANCE;
    }
}

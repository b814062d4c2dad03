/*
 * Packs the arguments of one of two drawing calls so they can be run later as a two-argument
 * function that takes a Composer and an Integer. The constructor used sets kind, and invoke uses
 * kind to pass the stored arguments to either CompatUtils.drawHandleBox or
 * KeyboardCapitalization.drawHandle. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class ComposableInvoker implements SuspendFunction2 {
    /**
     * 0 when built from a ChainedModifier and a Provider2, 1 when built from a
     * ResolvedTextDirection and a CoroutineOwner; invoke sends any value other than 0 down the
     * second path.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean flag;
    public final int changed;

    public ComposableInvoker(ChainedModifier handle, Provider2 provider, boolean z, int i) {
        kind = 0;
        firstArg = handle;
        secondArg = provider;
        flag = z;
        changed = i;
    }

    public ComposableInvoker(boolean z, ResolvedTextDirection direction, CoroutineOwner bu, int i) {
        kind = 1;
        flag = z;
        firstArg = direction;
        secondArg = bu;
        changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object first, java.lang.Object second) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        java.lang.Object secondArg = this.secondArg;
        java.lang.Object firstArg = this.firstArg;
        boolean drawHandle = this.flag;
        switch (kind) {
            case 0: {
                ChainedModifier handle = (ChainedModifier) firstArg;
                Provider2 clipPath2 = (Provider2) secondArg;
                Composer composer = (Composer) first;
                // Bit 0 is ORed into the saved flags before ComposeUtils2.updateChangedFlags, so
                // changed 6 goes in as 7. The second argument is only cast to Integer, which
                // throws ClassCastException if it is anything else.
                int updateChangedFlags = ComposeUtils2.updateChangedFlags(changed | 1);
                ((Integer) second).getClass();
                CompatUtils.drawHandleBox(handle, clipPath2, drawHandle, composer, updateChangedFlags);
                return unit;
            }
            default: {
                ResolvedTextDirection textDirection = (ResolvedTextDirection) firstArg;
                CoroutineOwner bu = (CoroutineOwner) secondArg;
                Composer composer = (Composer) first;
                int updateChangedFlags = ComposeUtils2.updateChangedFlags(changed | 1);
                ((Integer) second).getClass();
                KeyboardCapitalization.drawHandle(drawHandle, textDirection, bu, composer, updateChangedFlags);
                return unit;
            }
        }
    }
}

/*
 * Two-argument callback that renders the stored icon. It takes the first argument as the composer
 * and passes it, with changed flags built from 49, to handler.loadIconComposable, then returns the
 * unit value.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconActionCallback implements SuspendFunction2 {
    public final SystemHelper handler;
    public final Icon icon;
    public final int kind;

    public IconActionCallback(SystemHelper handler, Icon composeAction, int index, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.icon = composeAction;
    }

    public final Object invoke(Object o, Object o2) {
        int switch_on = kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Case 0 and every other kind make the same call, so kind does not change what is done.
        switch (switch_on) {
            default:
                ComposerHandle composer = (ComposerHandle)o;
                handler.loadIconComposable(icon, composer, ComposeUtils2.changedFlags(49));
                return unitValue;
            case 0:
                ComposerHandle caseComposer = (ComposerHandle)o;
                handler.loadIconComposable(icon, caseComposer, ComposeUtils2.changedFlags(49));
                return unitValue;
        }
    }
}

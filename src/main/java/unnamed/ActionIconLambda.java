/*
 * Draws an icon inside a composer call, with the variant chosen by switchId and the item to draw
 * held in payload. Each branch reads a packed color from the first argument, the composer from the
 * second and integer change flags from the third. It then asks the composer whether to run the
 * body or skip it. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

public final class ActionIconLambda implements TriFunction {
    /**
     * Selects the branch: 0 draws a ContextMenuItem's icon content with the color, 1 draws a
     * Drawable, and any other value loads a RemoteAction's icon.
     */
    public final int switchId;
    public final Object payload;

    public ActionIconLambda(int i, Object o) {
        switchId = i;
        payload = o;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        Object item = payload;
        switch (switchId) {
            case 0:
                long color = ((ResourceConstants) colorArg).value;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When bits 1 and 2 (mask 6) are both clear, the flags carry no answer for the
                // color, so the composer is asked: 4 marks it changed and 2 marks it unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposerImpl) composer).hasChanged(color) ? 4 : 2;
                }
                boolean z2;
                // The mask is 19 (16+2+1), so z2 is false only for flags such as 18 or 22, where
                // bits 16 and 2 are set and bit 0 is clear; 19 gives true.
                if ((intValue & 19) != 18) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                int z3 = intValue & 1;
                if (((UiComposerImpl) composer).shouldRun(z3, z2)) {
                    // Shifting left by 3 and masking with 112 moves flag bits 1 to 3 into bits 4
                    // to 6, so a changed flag of 4 becomes 32.
                    ComposeEffects.drawIcon(((ContextMenuItem) item).iconContent, color, (UiComposerImpl) composer, (intValue << 3) & 112);
                } else {
                    ((UiComposerImpl) composer).skipRemaining();
                }
                return unit;
            case 1:
                long color2 = ((ResourceConstants) colorArg).value;
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                boolean z4;
                // Unlike branch 0 this does not ask hasChanged. With mask 17, z4 is false only
                // when bit 16 is set and bit 0 is clear, for example 16 or 18.
                if ((intValue3 & 17) != 16) {
                    z4 = true;
                } else {
                    z4 = false;
                }
                int z5 = intValue3 & 1;
                if (((UiComposerImpl) composer2).shouldRun(z5, z4)) {
                    SystemHelper.sTypeTwelve.drawIconComposable((Drawable) item, (UiComposerImpl) composer2, 48);
                } else {
                    ((UiComposerImpl) composer2).skipRemaining();
                }
                return unit;
            default:
                long color3 = ((ResourceConstants) colorArg).value;
                UiComposer composer3 = (UiComposer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                boolean z6;
                if ((intValue4 & 17) != 16) {
                    z6 = true;
                } else {
                    z6 = false;
                }
                int z7 = intValue4 & 1;
                if (((UiComposerImpl) composer3).shouldRun(z7, z6)) {
                    // The icon comes from the RemoteAction at draw time, so a different icon set
                    // on the same action is picked up on the next run.
                    SystemHelper.sTypeTwelve.loadIconComposable(((RemoteAction) item).getIcon(), (UiComposerImpl) composer3, 48);
                } else {
                    ((UiComposerImpl) composer3).skipRemaining();
                }
                return unit;
        }
    }
}

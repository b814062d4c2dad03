/*
 * Holds three captured values and an int, and on invoke routes on switchId to one of eleven calls,
 * casting the captures to that call's types and the first argument to Composer. Three constructors
 * fix switchId at 6, 2 or 3; the fourth takes it from its last parameter, and any value outside 0
 * to 9 reaches the default branch. Cases 0 to 8 return the unit value and only unbox the second
 * argument, while case 9 and the default pass its int on and return the callee's result.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.screen.WebViewScreenKt;
import com.ixmevan.colour.printer.ui.screen.WifiSettingsScreenKt;

public final class WrappedLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; if the captures do not have the types that branch casts to,
     * the cast throws ClassCastException there.
     */
    public final int switchId;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    /**
     * Most branches pass it through updateChangedFlags; branches 3, 6, 9 and the default pass it
     * as a plain argument.
     */
    public final int flags;

    /**
     * Branch 6: the first int becomes flags and the trailing int is not stored; capture2 takes obj
     * and capture3 takes obj2.
     */
    public WrappedLambda(LazyItemProvider2 itemProvider, Object obj, int i, Object obj2, int i2) {
        this.switchId = 6;
        this.capture1 = itemProvider;
        this.capture2 = obj;
        this.flags = i;
        this.capture3 = obj2;
    }

    /**
     * Branch 2: the content goes in capture3 and is later rendered with capture1 and capture2 as
     * its arguments.
     */
    public WrappedLambda(ComposableContent composableContent, Object obj, Object obj2, int i) {
        this.switchId = 2;
        this.capture3 = composableContent;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.flags = i;
    }

    /**
     * General form: the last int picks the branch and the one before it becomes flags.
     */
    public WrappedLambda(Object obj, Object obj2, Argument argument, int i, int i2) {
        this.switchId = i2;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.capture3 = argument;
        this.flags = i;
    }

    /**
     * Branch 3: flags comes from the second int; the first int is not stored.
     */
    public WrappedLambda(ChainedModifier modifier, ButtonColors colors, Function1 block, int i, int i2) {
        this.switchId = 3;
        this.capture1 = modifier;
        this.capture2 = colors;
        this.capture3 = block;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                TimestampSource timestampSource = (TimestampSource) this.capture1;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.capture2;
                ComposableContent composableContent = (ComposableContent) this.capture3;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is set before updateChangedFlags, so with flags 4 the value passed
                // in is 5.
                CompatUtils.showPopupContent(timestampSource, positionProvider, composableContent, composer, ComposeUtils2.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                ChainedModifier modifier = (ChainedModifier) this.capture1;
                androidx.compose.runtime.OooO runtimeValue = (androidx.compose.runtime.OooO) this.capture2;
                ComposableContent composableContent2 = (ComposableContent) this.capture3;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CoroutineUtils.renderWithModifier(modifier, runtimeValue, composableContent2, composer2, ComposeUtils2.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                ComposableContent composableContent3 = (ComposableContent) this.capture3;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the low bit is set on the result instead: flags 4 gives
                // updateChangedFlags(4) | 1.
                composableContent3.render(this.capture1, this.capture2, composer3, ComposeUtils2.updateChangedFlags(this.flags) | 1);
                return UnitValue.INSTANCE;
            case 3:
                ChainedModifier modifier2 = (ChainedModifier) this.capture1;
                ButtonColors colors = (ButtonColors) this.capture2;
                Function1 block = (Function1) this.capture3;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // The change flags are the constant updateChangedFlags(1), and the stored flags go
                // in as a separate final argument.
                ButtonKt.SurfaceWithDefaults(modifier2, colors, block, composer4, ComposeUtils2.updateChangedFlags(1), this.flags);
                return UnitValue.INSTANCE;
            case 4:
                ButtonColors colors2 = (ButtonColors) this.capture1;
                ChainedModifier modifier3 = (ChainedModifier) this.capture2;
                ComposableContent composableContent4 = (ComposableContent) this.capture3;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ButtonKt.Surface(colors2, modifier3, composableContent4, composer5, ComposeUtils2.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 5:
                Closeable2 closeable = (Closeable2) this.capture1;
                ContextMenuPositioner positioner = (ContextMenuPositioner) this.capture2;
                NoArgFunction callback = (NoArgFunction) this.capture3;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeEffects.applyItemEffect(closeable, positioner, callback, composer6, ComposeUtils2.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 6:
                LazyItemProvider2 itemProvider = (LazyItemProvider2) this.capture1;
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // As in branch 3, the change flags come from the constant 1, and flags goes in as
                // the third argument between capture2 and capture3.
                Preconditions.itemContent(itemProvider, this.capture2, this.flags, this.capture3, composer7, ComposeUtils2.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 7:
                PanelHost panelHost = (PanelHost) this.capture1;
                ComposableContent composableContent5 = (ComposableContent) this.capture3;
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // capture1 is the receiver and capture2 is passed without a cast.
                panelHost.render(this.capture2, composableContent5, composer8, ComposeUtils2.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 8:
                ScrollHost scrollHost = (ScrollHost) this.capture1;
                ComposableContent composableContent6 = (ComposableContent) this.capture3;
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                scrollHost.render(this.capture2, composableContent6, composer9, ComposeUtils2.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 9:
                String createHtml = (String) this.capture1;
                String text = (String) this.capture2;
                NoArgFunction back = (NoArgFunction) this.capture3;
                Composer composer10 = (Composer) obj;
                // Unlike earlier branches, the unboxed int is kept and passed on, and the callee's
                // result is returned as is.
                int intValue = ((Number) obj2).intValue();
                return WebViewScreenKt.invokeWebViewScreen(createHtml, text, back, this.flags, composer10, intValue);
            // Reached for every switchId not matched above, with the same argument pattern as
            // branch 9.
            default:
                String initialPassword = (String) this.capture1;
                Function1 onPasswordChange = (Function1) this.capture2;
                NoArgFunction back2 = (NoArgFunction) this.capture3;
                Composer composer11 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                return WifiSettingsScreenKt.wifiPasswordFieldLambda4(initialPassword, onPasswordChange, back2, this.flags, composer11, intValue2);
        }
    }
}

/*
 * Holds one prebuilt row content block for the Wi-Fi settings screen, a bold "next step" label at
 * 20 sp in lightColor. It is kept in a static ComposableLambdaHolder returned by the getter and
 * can also be called directly through nextStepLabelContent.
 */
package com.ixmevan.colour.printer.ui.screen;

import com.ixmevan.colour.printer.platform.StringResource;
import com.ixmevan.colour.printer.platform.StringResource_androidKt;

import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposeUtils2;
import unnamed.FontWeights;
import unnamed.LambdaDispatcher;
import unnamed.ResourceConstants;
import unnamed.RowContentScope;
import unnamed.TextWidgets;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitValue;

public final class ComposableSingletons$WifiSettingsScreenKt {
    public static final ComposableSingletons$WifiSettingsScreenKt INSTANCE = new ComposableSingletons$WifiSettingsScreenKt();

    /**
     * Three-argument holder keyed -1731293092, created once with a LambdaDispatcher given argument
     * 7.
     */
    private static ComposableFunction3 _lambda$_1731293092 = new ComposableLambdaHolder(-1731293092, false, new LambdaDispatcher(7));

    public static UnitValue nextStepLabelContent(RowContentScope rowScope, UiComposer uiComposer, int i) {
        return lambda__1731293092$lambda$0(rowScope, uiComposer, i);
    }

    // "Next step" label.
    private static final UnitValue lambda__1731293092$lambda$0(RowContentScope rowScope, UiComposer uiComposer, int i) {
        // Throws NullPointerException when the row scope is null; the scope is otherwise unused.
        rowScope.getClass();
        // shouldRun is false only when bit 4 is set and bit 0 is clear, for example i = 16; i = 17
        // gives true.
        boolean shouldRun = (i & 17) != 16;
        int changedBit = i & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(changedBit, shouldRun)) {
            TextWidgets.text(StringResource_androidKt.getStringResource(StringResource.NextStep), null, ResourceConstants.lightColor, ComposeUtils2.sp(20), FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final ComposableFunction3 getLambda$_1731293092$shared() {
        return _lambda$_1731293092;
    }
}

/*
 * Shows the upgrade progress Dialog. Its content is the shared lambda held by
 * ComposableSingletons$UpgradeProgressDialogKt, and its first argument is a Function0 that is
 * remembered once. The function has no parameters of its own, so the skip decision rests on
 * $changed alone. After each run it stores a GroupRestarter carrying the caller's flags on the
 * recompose scope.
 */
package com.ixmevan.colour.printer.ui.dialog;

import unnamed.BaseCodec;
import unnamed.ComposeUtils2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DialogProperties;
import unnamed.EmptyMarker;
import unnamed.Function0;
import unnamed.GroupRestarter;
import unnamed.InstanceProvider;
import unnamed.RecomposeScopeImpl;
import unnamed.UnitValue;

public final class UpgradeProgressDialogKt {
    public static UnitValue noOpAction() {
        return noOpActionBody();
    }

    public static UnitValue invokeUpgradeProgressDialog(int $changed, Composer $composer, int i) {
        return invokeUpgradeProgressDialogBody($changed, $composer, i);
    }

    public static final void UpgradeProgressDialog(Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl)$composer;
        // This restart group is closed by endRestartGroup on both the execute path and the skip
        // path.
        $composer2.startRestartGroup(-366228533);
        // With no parameters to compare, any nonzero $changed makes the second argument true, and
        // $changed = 0 makes it false.
        if($composer2.shouldExecute($changed & 1, $changed != 0)) {
            Object value = $composer2.rememberedValue();
            // The Function0 is created only while the slot still holds EMPTY, so every later
            // recomposition reuses the same object.
            if(value == EmptyMarker.EMPTY) {
                value = new InstanceProvider(13);
                $composer2.updateRememberedValue(((Object)value));
            }
            BaseCodec.Dialog(((Function0)value), new DialogProperties(true, 4),
                    ComposableSingletons$UpgradeProgressDialogKt.INSTANCE.getUpgradeProgressLambda(),
                    $composer2, 438, 0);
        }
        else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl $composer$iv = $composer2.endRestartGroup();
        if($composer$iv != null) {
            // The restarter keeps the original $changed so the scope can run this function again.
            GroupRestarter compose$$InternalMethods = new GroupRestarter($changed, 2);
            $composer$iv.block = compose$$InternalMethods;
        }
    }

    private static final UnitValue noOpActionBody() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue invokeUpgradeProgressDialogBody(int $changed, Composer $composer, int $changed2) {
        // Bit 0 is set on the flags, and the result goes through updateChangedFlags before
        // UpgradeProgressDialog is called again.
        UpgradeProgressDialogKt.UpgradeProgressDialog($composer, ComposeUtils2.updateChangedFlags($changed | 1));
        return UnitValue.INSTANCE;
    }
}

/*
 * Supplies the text content of the privacy dialog's disagree and agree buttons as two composable
 * lambdas. Both lambdas are built once in the static initializer and returned unchanged by the
 * getters, and StartupPrivacyDialogKt passes them to its two Button calls. The public static entry
 * points forward to private bodies. Each body either draws one localized Text or calls
 * skipToGroupEnd when the changed flags allow skipping.
 */
package com.ixmevan.colour.printer.ui.dialog;

import unnamed.ColorUtils;
import unnamed.ColumnScope;
import unnamed.ComposableLambda;
import unnamed.ComposeCommon;
import unnamed.ComposeLambdaDispatcher;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ResourceConstants;
import unnamed.StringResourceIds;
import unnamed.TextComposables;
import unnamed.TriFunction;
import unnamed.UnitValue;

public final class ComposableSingletons$StartupPrivacyDialogKt {
    public static final ComposableSingletons$StartupPrivacyDialogKt INSTANCE = new ComposableSingletons$StartupPrivacyDialogKt();

    /**
     * Assigned only in the static initializer, so every call to getDisagreeButtonLambda returns
     * this same instance, and the Button content stays identical across recompositions.
     */
    private static TriFunction disagreeButtonLambda;
    private static TriFunction agreeButtonLambda;

    static {
        // Each lambda gets its own dispatcher. Both fields are set before the class can be used,
        // because static initialization finishes before any getter runs.
        ComposeLambdaDispatcher compose$$InternalMethods = new ComposeLambdaDispatcher(5);
        ComposableSingletons$StartupPrivacyDialogKt.disagreeButtonLambda = new ComposableLambda(1976840749, false, compose$$InternalMethods);
        ComposeLambdaDispatcher compose$$InternalMethods1 = new ComposeLambdaDispatcher(6);
        ComposableSingletons$StartupPrivacyDialogKt.agreeButtonLambda = new ComposableLambda(2087446628, false, compose$$InternalMethods1);
    }

    public static UnitValue agreeButtonContent(ColumnScope $this$Button, Composer $composer, int $changed) {
        return agreeButtonBody($this$Button, $composer, $changed);
    }

    public static UnitValue disagreeButtonContent(ColumnScope $this$Button, Composer $composer, int $changed) {
        return disagreeButtonBody($this$Button, $composer, $changed);
    }

    private static final UnitValue disagreeButtonBody(ColumnScope $this$Button, Composer $composer, int $changed) {
        // getClass on a null receiver throws NullPointerException, so a missing button scope fails
        // before anything is drawn.
        $this$Button.getClass();
        ComposerImpl composer = (ComposerImpl)$composer;
        // Only bits 0 and 4 of $changed are tested. For example, $changed = 0x10 gives 0x10 & 0x11
        // = 16, so the second argument is false; $changed = 0x11 gives 17, so it is true.
        boolean tmp0 = composer.shouldExecute($changed & 1, ($changed & 0x11) != 16);
        if(tmp0) {
            TextComposables.Text(ComposeCommon.stringResource(StringResourceIds.disagree, composer), null,
                    ColorUtils.color(4284900966L), 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 384, 0, 262138);
        }
        else {
            // The else branch leaves the previously composed Text in place instead of emitting it
            // again.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue agreeButtonBody(ColumnScope $this$Button, Composer $composer, int $changed) {
        $this$Button.getClass();
        ComposerImpl composer = (ComposerImpl)$composer;
        boolean tmp0 = composer.shouldExecute($changed & 1, ($changed & 0x11) != 16);
        if(tmp0) {
            // The agree label takes its colour from ResourceConstants.backgroundColor, the same
            // constant the dialog panels use for their background, while the disagree label uses a
            // literal colour.
            TextComposables.Text(ComposeCommon.stringResource(StringResourceIds.agree, composer), null,
                    ResourceConstants.backgroundColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 384, 0, 262138);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    public final TriFunction getDisagreeButtonLambda() {
        return ComposableSingletons$StartupPrivacyDialogKt.disagreeButtonLambda;
    }

    public final TriFunction getAgreeButtonLambda() {
        return ComposableSingletons$StartupPrivacyDialogKt.agreeButtonLambda;
    }
}

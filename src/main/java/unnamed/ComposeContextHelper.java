/*
 * A composable helper that, only when the composition reports inspection mode, writes the
 * composition's Android Context into the static field AndroidContextProvider.OooOOO0; otherwise it
 * opens and closes an empty replace group, or skips the group entirely when shouldExecute is
 * false. A kind-0 ComposeLambdaDispatcher attached to the restart scope lets recomposition call
 * this method again. instrumentationContext returns the context from InstrumentationRegistry.
 */
package unnamed;

import android.content.Context;

import androidx.test.platform.app.InstrumentationRegistry;

import org.jetbrains.compose.resources.AndroidContextProvider;

public abstract class ComposeContextHelper {
    public static final void ProvideAndroidContext(CallContext callContext, int i) {
        GroupComposer composer = (GroupComposer) callContext;
        composer.startRestartGroup(1587247798);
        if (composer.shouldExecute(i & 1, i != 0)) {
            if ((Boolean) composer.consume(InspectionLocals.INSPECTION_MODE)) {
                // Hands the composition's Context to the resource provider
                composer.startReplaceGroup(-1890697985);
                Context previous = AndroidContextProvider.OooOOO0;
                AndroidContextProvider.OooOOO0 = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1890623988);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group, so no block is attached; otherwise
        // the dispatcher's case 0 re-enters this method.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeLambdaDispatcher(i);
        }
    }

    public static final Context instrumentationContext() {
        return InstrumentationRegistry.getInstrumentation().getContext();
    }
}

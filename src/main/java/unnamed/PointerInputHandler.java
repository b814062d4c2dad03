/*
 * Pointer input handler that builds gesture-tracking helpers from one coroutine holder and two
 * shared state sources. It then runs a PointerEventProcessor through CoroutineUtils.launchScoped
 * and passes the suspension marker back to its own caller.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {

    public final CoroutineContextHolder inputHandler;
    public final ConfigSource gestureState;

    public final ConfigSource offsetState;

    public PointerInputHandler(CoroutineContextHolder coroutineContextHolder, ConfigSource configSource, ConfigSource configSource2) {
        this.inputHandler = coroutineContextHolder;
        this.gestureState = configSource;
        this.offsetState = configSource2;
    }

    @Override
    public final Object invoke(zo2 pointerInputScope, i00 continuation) {
        // Only the tracker receives inputHandler and gestureState, and only the StateLambda
        // receives offsetState.
        GestureTracker dragController = new GestureTracker(inputHandler, gestureState, null, null);
        StateLambda parentState = new StateLambda(offsetState, 5);
        HoverState hoverState = HoverDefaults.DEFAULT_STATE;
        PressScope pointerScope = new PressScope(pointerInputScope);
        // The processor gets the raw scope plus both helpers and the PressScope wrapper, all
        // created fresh on each invocation.
        Object result = CoroutineUtils.launchScoped(
                new PointerEventProcessor(pointerInputScope, dragController, parentState, pointerScope, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker passes through unchanged, so the caller resumes later; any
        // completed result is replaced by v24.OooO00o.
        Object response = result == suspended ? result : v24.OooO00o;
        return response == suspended ? response : v24.OooO00o;
    }
}

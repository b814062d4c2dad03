/*
 * Provides a shared default list drag state and a composable that remembers a saveable list scroll
 * state.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class LazyListDefaults {
    public static final DragState DefaultLazyListParams;

    static {
        // The defaults are vertical orientation, unit density, a coroutine scope on the empty
        // context, an empty item list, and zero or false everywhere else.
        FlingHandler flingBehavior = new FlingHandler(0);
        Orientation orientation = Orientation.Vertical;

        DensityScale density = CompatUtils.unitScale();
        ContextBoundScope coroutineScope = CoroutineUtils.createScope(EmptyContext.INSTANCE);

        DefaultLazyListParams = new DragState(null, 0, false, 0.0F, flingBehavior, 0.0F, false, coroutineScope, density, 0,
                new LayoutLambda(11), new LayoutLambda(12), EmptyItemList.INSTANCE, 0, 0, 0, orientation, 0, 0);
    }

    public static final ListScrollState rememberLazyListState(CallContext $composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = ListScrollState.SAVER;
        // Both change checks use 0. The cached factory is replaced when either check reports a
        // change or when the slot still holds the EMPTY marker. It is then passed to
        // rememberSaveableValue with SAVER and no inputs.
        boolean changed = ((CallContextImpl) $composer).changed(0);
        changed = ((CallContextImpl) $composer).changed(0) | changed;
        CallContextImpl composerImpl = (CallContextImpl) $composer;
        Object cached = composerImpl.rememberedValue();
        if (changed || cached == EmptyMarker.EMPTY) {
            cached = new Buffer2(11);
            composerImpl.updateRememberedValue(cached);
        }

        return (ListScrollState) ObjectsUtil.rememberSaveableValue(inputs, saver, (NoArgFunction) cached, composerImpl, 0);
    }
}

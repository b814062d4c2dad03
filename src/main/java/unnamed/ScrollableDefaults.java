/*
 * Holds a default PagerState built with vertical orientation, zero padding, an empty list and a
 * scope on an empty coroutine context. Also provides a composable helper that remembers a
 * Scrollable.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class ScrollableDefaults {
    public static final PagerState DefaultScrollConfig = new PagerState(null, 0, false, 0.0f, new DefaultFlingBehavior(1), 0.0f, false, CoroutineUtils.createScope(EmptyCoroutineContext.INSTANCE), CompatUtils.unitScale(), Padding.of(0, 0, 0, 0, 15), EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);

    /**
     * Caches a Buffer2 provider in the composition and rebuilds it when a change is reported or
     * nothing is remembered yet. It then passes that provider, Scrollable.KEY and an empty input
     * array to rememberKeyed.
     */
    public static final Scrollable rememberScrollable(Composer composer) {
        Object[] inputs = new Object[0];
        TaggedPair taggedPair = Scrollable.KEY;
        // Both changed checks compare the constant 0 with the stored slot value.
        boolean changed = ((ComposerImpl) composer).changed(0) | ((ComposerImpl) composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == EmptyMarker.INSTANCE) {
            rememberedValue = new Buffer2(12);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (Scrollable) ObjectsUtil.rememberKeyed(inputs, taggedPair, (Provider2) rememberedValue, composerImpl, 0);
    }
}

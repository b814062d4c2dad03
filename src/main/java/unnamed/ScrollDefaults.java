/*
 * Holds the platform scroll friction and a composable helper that remembers a DensityState for the
 * current density.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    public static final float DefaultScrollFriction = ViewConfiguration.getScrollFriction();

    public static final DensityState rememberDensityState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
        boolean changed = composerImpl.changed(density.getDensity());
        Object state = composerImpl.rememberedValue();
        // The state is rebuilt when the density value changed or nothing was remembered yet, so a
        // new density replaces the cached object instead of reusing one built for the old density.
        if (changed || state == EmptyMarker.Empty) {
            state = new DensityState(new ConnectionCallbackAdapter(density));
            composerImpl.updateRememberedValue(state);
        }
        return (DensityState) state;
    }

}

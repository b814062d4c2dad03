/*
 * Returns a DispatchKey for a scroll dispatcher and horizontal bias. When both equal the defaults,
 * it returns the shared DEFAULT_VALUE. Otherwise it returns a key remembered in the composer,
 * which is rebuilt when either argument has changed or nothing is remembered yet.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final DispatchKey DEFAULT_VALUE = new DispatchKey(BaseCodec.DEFAULT_SCROLL, Alignment.DEFAULT_ALIGNMENT);

    public static final DispatchKey rememberValue(ScrollDispatcher scrollDispatcher, HorizontalBias horizontalBias, Composer composer, int i) {
        if (!scrollDispatcher.equals(BaseCodec.DEFAULT_SCROLL) || !horizontalBias.equals(Alignment.DEFAULT_ALIGNMENT)) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-1446550657);
            // An argument counts as changed when its bits in i say so or the composer reports a change.
            boolean z = (((i & 14) ^ 6) > 4 && composerImpl.changed(scrollDispatcher)) || (i & 6) == 4;
            boolean changed = ((((i & 112) ^ 48) > 32 && composerImpl.changed(horizontalBias)) || (i & 48) == 32) | z;
            Object value = composerImpl.rememberedValue();
            if (changed || value == EmptyMarker.EMPTY) {
                value = new DispatchKey(scrollDispatcher, horizontalBias);
                composerImpl.updateRememberedValue(value);
            }
            DispatchKey dispatchKey = (DispatchKey) value;
            composerImpl.endGroup(false);
            return dispatchKey;
        }
        ComposerImpl defaultComposer = (ComposerImpl) composer;
        // The empty group under its own key keeps this branch's slot layout separate from the
        // remembering branch.
        defaultComposer.startReplaceableGroup(-1446604504);
        defaultComposer.endGroup(false);
        return DEFAULT_VALUE;
    }
}

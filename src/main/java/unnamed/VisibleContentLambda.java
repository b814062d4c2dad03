/*
 * Composable body run for one visible entry. When the composer allows execution, it remembers a
 * VisibilityCallback built from the visible list, the entry's state and the root scope, and
 * registers it with CompatUtils.rememberFocusCallback. It then records the scope's transition in
 * rootScope.listeners under the state, and invokes content with a remembered CompositeListener;
 * otherwise the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class VisibleContentLambda extends AbstractLambda implements TriFunction {
    final Object stateForContent;
    final DelegatingState rootScope;
    final FourArgFunction content;
    final SnapshotStateList<Object> currentlyVisible;

    public VisibleContentLambda(SnapshotStateList currentlyVisible, Object stateForContent, DelegatingState rootScope, FourArgFunction content) {
        super(3);
        this.currentlyVisible = currentlyVisible;
        this.stateForContent = stateForContent;
        this.rootScope = rootScope;
        this.content = content;
    }

    public final Object invoke(Object first, Object second, Object third) {
        VisibilityScope scope = (VisibilityScope)first;
        Composer composer = (Composer)second;
        int changed = ((Number)third).intValue();
        // If neither bit of 6 records whether scope changed, the composer is asked, with bit 8
        // selecting instance comparison.
        if ((changed & 6) == 0) {
            // A changed scope sets bit 4 and an unchanged one sets bit 2.
            changed |= ((changed & 8) == 0 ? ((DefaultComposer)composer).changed(scope) : ((DefaultComposer)composer).changedInstance(scope)) ? 4 : 2;
        }
        // Mask 19 keeps bits 1, 2 and 16, and only the exact result 18 skips. For example, changed
        // 18 skips, while 20 or 19 runs.
        boolean shouldRun = (changed & 19) != 18;
        int forceFlag = changed & 1;
        DefaultComposer defaultComposer = (DefaultComposer)composer;
        if (defaultComposer.shouldExecute(forceFlag, shouldRun)) {
            // The non-short-circuit | makes all three changed calls run on every pass, so the
            // composer sees the same comparisons in the same order.
            boolean invalid = defaultComposer.changed(this.currentlyVisible) | defaultComposer.changedInstance(this.stateForContent) | defaultComposer.changedInstance(this.rootScope);
            SnapshotStateList<Object> visible = this.currentlyVisible;
            Object state = this.stateForContent;
            DelegatingState scopeState = this.rootScope;
            Object remembered = defaultComposer.rememberedValue();
            PlatformHelper empty = EmptyMarker.INSTANCE;
            // The callback is rebuilt when any input changed, or on first composition when the
            // slot still holds the empty marker.
            if (invalid || remembered == empty) {
                remembered = new VisibilityCallback(visible, state, scopeState);
                defaultComposer.updateRememberedValue(remembered);
            }

            // Registration happens on every executed pass, using whichever callback instance is
            // current.
            CompatUtils.rememberFocusCallback(scope, (Function1)remembered, defaultComposer);
            // The entry's state maps to this scope's transition, and the mapping is overwritten on
            // each executed pass.
            this.rootScope.listeners.set(this.stateForContent, ((VisibilityScopeImpl)scope).transition);
            // A second remembered slot, created once and kept because no input invalidates it.
            // These reads must stay in this order, since remembered slots are read by position.
            Object listener = defaultComposer.rememberedValue();
            if (listener == empty) {
                listener = new CompositeListener();
                defaultComposer.updateRememberedValue(listener);
            }

            CompositeListener compositeListener = (CompositeListener)listener;
            // The trailing 0 passes no change flags to content.
            this.content.invoke(compositeListener, this.stateForContent, defaultComposer, 0);
        } else {
            // A skipped pass leaves the previous output of this group in place.
            defaultComposer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}

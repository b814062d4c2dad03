/*
 * Remembers the last focus state and calls onFocusChanged only when a new state differs under
 * ObjectsUtil.areEqual, storing it before the callback runs.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public final class FocusStateListenerNode extends ModifierNodeBase implements FocusStateReceiver {
    public FocusStateImpl focusState;
    public q01 onFocusChanged;

    @Override
    public final void onFocusStateChanged(FocusStateImpl state) {
        var focusState = this.focusState;
        if (!ObjectsUtil.areEqual(focusState, state)) {
            this.focusState = state;
            onFocusChanged.invoke(state);
        }
    }
}

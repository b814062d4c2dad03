/*
 * Tag 0 handles the back key, tag 1 builds a ThrowingAction with a fresh id, and tag 2 removes a
 * continuation from a shared list. Any other tag, including the 3 set by the second constructor,
 * handles directional keys. Key branches return a Boolean telling whether the event was consumed;
 * the list branch returns the unit value.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.text.HandleState;

import java.util.ArrayList;

/**
 * Key handling and bookkeeping callbacks; {@link #tag} selects which one runs.
 */
public final class KeyEventInterceptor implements Function1 {
    public final int tag;
    public final Object state;
    public final Object target;

    public KeyEventInterceptor(Object state, int tag, Object target) {
        this.tag = tag;
        this.state = state;
        this.target = target;
    }

    public KeyEventInterceptor(KeyTarget keyTarget, HandleStateHolder handleStateHolder) {
        this.tag = 3;
        this.target = keyTarget;
        this.state = handleStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                return Boolean.valueOf(this.handleBackKey(((KeyEventHolder) obj).event));
            case 1: {
                ActionScope scope = (ActionScope) obj;
                long id;
                // The counter is read and advanced under the shared lock so concurrent calls never
                // get the same id; the id used is the value before the increment.
                synchronized (InputEventListener.lock) {
                    id = InputEventListener.nextId++;
                }
                return new ThrowingAction(id, scope,
                        (Function1) this.state,
                        (Function1) this.target);
            }
            case 2: {
                Throwable th = (Throwable) obj;
                // The removal holds the state's lock object; the throwable argument is not
                // consulted.
                synchronized (((NetworkCallbackState) this.state).lock) {
                    ((ArrayList) ((NetworkCallbackState) this.state).entries).remove((CancellableContinuation) this.target);
                }
                return UnitValue.INSTANCE;
            }
            default:
                return Boolean.valueOf(this.handleDirectionalKey(((KeyEventHolder) obj).event));
        }
    }

    private boolean handleDirectionalKey(KeyEvent keyEvent) {
        InputDevice device = keyEvent.getDevice();
        // Only events from a device supporting source 513 qualify: virtual devices pass only when
        // the event's source is 33554433, and events whose source is 257 or whose classification
        // is not 2 are ignored.
        if (device != null
                && device.supportsSource(513)
                && (!device.isVirtual() || keyEvent.getSource() == 33554433)
                && BaseCodec.classifySource(keyEvent) == 2
                && keyEvent.getSource() != 257) {
            // Key codes 19 to 22 become dispatch directions 5, 6, 3 and 4 in that order, and the
            // dispatcher's answer becomes the consumed flag.
            if (ComposeUtils.matchesKeyEvent(19, keyEvent)) {
                return ((KeyDispatcher) this.target).dispatch(5, true);
            }
            if (ComposeUtils.matchesKeyEvent(20, keyEvent)) {
                return ((KeyDispatcher) this.target).dispatch(6, true);
            }
            if (ComposeUtils.matchesKeyEvent(21, keyEvent)) {
                return ((KeyDispatcher) this.target).dispatch(3, true);
            }
            if (ComposeUtils.matchesKeyEvent(22, keyEvent)) {
                return ((KeyDispatcher) this.target).dispatch(4, true);
            }
            // Code 23 counts as consumed even when no notifier is set.
            if (ComposeUtils.matchesKeyEvent(23, keyEvent)) {
                NotifierRef notifier = ((HandleStateHolder) this.state).notifier;
                if (notifier != null) {
                    ((StateChangeNotifier) notifier).notifyIfActive();
                }
                return true;
            }
        }
        return false;
    }

    private boolean handleBackKey(KeyEvent keyEvent) {
        // Clears the selection only while the handle is in selection mode, the key code is 4 and
        // the event classifies as 1; anything else returns false.
        if (((HandleStateHolder) this.state).getHandleState() == HandleState.Selection
                && keyEvent.getKeyCode() == 4
                && BaseCodec.classifySource(keyEvent) == 1) {
            ((CoroutineOwner) this.target).setSelection(null);
            return true;
        }
        return false;
    }
}

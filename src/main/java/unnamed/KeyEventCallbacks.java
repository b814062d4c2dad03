/*
 * Forwards key-down and key-up events to optional handlers, each of which receives a fresh
 * KeyEventWrapper.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventCallbacks extends ModifierNodeBase implements KeyEventHandler {
    public Function1 keyDownHandler;
    public Function1 keyUpHandler;

    /**
     * Returns the handler's Boolean result, or false when no handler is set; a null result throws
     * when unboxed.
     */
    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        Function1 function1 = this.keyDownHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Function1 function1 = this.keyUpHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}

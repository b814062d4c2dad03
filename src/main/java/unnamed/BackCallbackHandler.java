/*
 * Registers one platform back callback with an OnBackInvokedDispatcher at a fixed priority and
 * unregisters it again, tracking the current state so repeated requests do not reach the
 * dispatcher twice.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler extends BackCallbackRegistration {

    /**
     * True while the callback is registered with the dispatcher; setRegistered reads it to skip
     * redundant calls.
     */
    public boolean registered;

    public final OnBackInvokedDispatcher dispatcher;

    public final int priority;

    public final OnBackInvokedCallback callback;

    public BackCallbackHandler(OnBackInvokedDispatcher delegate, int priority) {
        this.dispatcher = delegate;
        this.priority = priority;
        // The callback implementation differs on API 33
        this.callback = Build.VERSION.SDK_INT == 33 ? new CallbackLambda(2, this) : new AnimatedBackCallback(this);
    }

    @Override
    public final void setRegistered(boolean z) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.dispatcher;
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        // Enabling while already registered, or disabling while not registered, reaches the early
        // return, so each actual state change calls the dispatcher once.
        if (z && !this.registered) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.registered = true;
        } else {
            if (z || !this.registered) {
                return;
            }
            onBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.registered = false;
        }
    }
}

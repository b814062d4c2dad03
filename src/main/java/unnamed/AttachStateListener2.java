/*
 * Disposes a ViewDisposer the first time its view detaches from a window.
 */
package unnamed;

import android.view.View;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final View view;
    public final ViewDisposer handler;

    public AttachStateListener2(View view, ViewDisposer viewDisposer) {
        this.view = view;
        this.handler = viewDisposer;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // Unregistering before dispose keeps a later reattach and detach from disposing the same
        // handler twice.
        this.view.removeOnAttachStateChangeListener(this);
        this.handler.dispose();
    }
}

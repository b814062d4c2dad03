/*
 * Captures a Compose view and a key event so that a later no-argument invoke() hands both to
 * AndroidComposeView.OooO0o0 and returns its result.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeKeyEventInvoker extends LambdaBase implements Provider2 {
    final AndroidComposeView owner;
    final KeyEvent event;

    public ComposeKeyEventInvoker(AndroidComposeView owner, KeyEvent event) {
        super(0);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        return AndroidComposeView.OooO0o0(owner, event);
    }
}

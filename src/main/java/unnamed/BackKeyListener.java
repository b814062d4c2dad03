/*
 * Key listener that closes the host fragment's page when the back key is released, consuming only
 * that release event.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final BaseMediaFragment host;

    public BackKeyListener(BaseMediaFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Back key released
        if (keyCode == 4 && event.getAction() == 1) {
            host.exitPage();
            // The back key's down event and all other keys fall through to false, so only the
            // release calls exitPage and is consumed.
            return true;
        }
        return false;
    }
}

/*
 * Fetches the system clipboard service from the context on first use and caches it in a field for
 * later calls.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardManagerProvider implements ClipboardSource {
    public ClipboardManager clipboardManager;
    public final Context context;

    public ClipboardManagerProvider(Context context) {
        this.context = context;
    }

    public ClipboardManager getClipboardManager() {
        ClipboardManager felectron = clipboardManager;
        if (felectron == null) {
            Object systemService = context.getSystemService("clipboard");
            // getClass() throws NullPointerException if no service was returned, before the cast
            // is reached.
            systemService.getClass();
            felectron = (ClipboardManager) systemService;
            clipboardManager = felectron;
        }
        return felectron;
    }
}

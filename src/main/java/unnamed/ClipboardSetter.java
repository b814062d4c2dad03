/*
 * Writes a clip entry to the system clipboard through the provider, or clears the clipboard when
 * the entry is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardSetter implements ClipSetter {
    public final ClipboardManagerProvider clipboardProvider;

    public ClipboardSetter(ClipboardManagerProvider clipboardProvider) {
        this.clipboardProvider = clipboardProvider;
    }

    public void setClip(ClipEntry entry) {
        ClipboardManagerProvider provider = clipboardProvider;
        if (entry == null) {
            // clearPrimaryClip exists from API 28. Older versions instead replace the clip with an
            // empty plain-text clip.
            if (Build.VERSION.SDK_INT >= 28) {
                provider.getClipboardManager().clearPrimaryClip();
            } else {
                provider.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            provider.getClipboardManager().setPrimaryClip(entry.clipData);
        }
    }
}

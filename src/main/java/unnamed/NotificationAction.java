/*
 * Builds a notification action from an icon resource id, a title and a pending intent. The icon
 * type is read from the icon itself or, when it is unset, from the platform icon, and
 * semanticAction is set only for type 2.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public final class NotificationAction {
    public IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public boolean allowGeneratedReplies;
    public final boolean isContextual = true;
    public int semanticAction;

    public NotificationAction(int iconResId, String title, PendingIntent intent) {
        // A resource id of 0 means no icon, so the type lookup below is skipped.
        IconCompat icon = iconResId == 0 ? null : IconCompat.OooO00o(iconResId);
        Bundle extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = icon;
        if (icon != null) {
            int type = icon.OooO00o;
            if (type == -1) {
                // Type not stored yet: ask the platform icon for it
                Object platformIcon = icon.OooO0O0;
                // From API 28 the platform call is used directly. Older versions look up getType
                // by reflection, and any reflective failure leaves the type at -1, so
                // semanticAction stays 0.
                if (Build.VERSION.SDK_INT >= 28) {
                    type = PlatformApis.getIconType(platformIcon);
                } else {
                    try {
                        type = (Integer) platformIcon.getClass().getMethod("getType", null).invoke(platformIcon, null);
                    } catch (IllegalAccessException e) {
                        Objects.toString(platformIcon);
                        type = -1;
                    } catch (InvocationTargetException e) {
                        Objects.toString(platformIcon);
                        type = -1;
                    } catch (NoSuchMethodException e) {
                        Objects.toString(platformIcon);
                        type = -1;
                    }
                }
            }
            // Only icons of type 2 supply a value for semanticAction.
            if (type == 2) {
                this.semanticAction = icon.OooO0O0();
            }
        }
        // The title is stored after passing through limitCharSequence, not as given.
        this.title = NotificationBuilder.limitCharSequence(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.allowGeneratedReplies = true;
    }
}

/*
 * Collects notification settings and turns them into a platform Notification. build hands this
 * object to NotificationBuilder2 and takes from it the platform Notification.Builder and the
 * builder it carries. It attaches a big-text style when one is set, builds the Notification, and
 * for a styled result records the compat template name in the extras. setStyle links the style and
 * this builder to each other.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bundle extras;
    public MultiTypeHolder2 style;
    public CharSequence contentTitle;
    public final Context context;
    public final Notification notification;
    public final ArrayList actions = new ArrayList();
    public final ArrayList people = new ArrayList();
    public final ArrayList invisibleActions = new ArrayList();
    public String channelId;
    public int color;
    public boolean localOnly;
    public final ArrayList persons;
    public final boolean showWhen;
    public final boolean canSetBadge;

    public NotificationBuilder(Context context, String channelId) {
        this.showWhen = true;
        this.localOnly = false;
        this.notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        // The timestamp defaults to construction time, in milliseconds since the epoch.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.color = 0;
        this.persons = new ArrayList();
        this.canSetBadge = true;
    }

    /**
     * Text longer than 5120 characters is cut to its first 5120, so a 6000-character text keeps
     * 5120; null and shorter text come back unchanged.
     */
    public static CharSequence limitCharSequence(CharSequence text) {
        if (text != null && text.length() > 5120) {
            text = text.subSequence(0, 5120);
        }
        return text;
    }

    /**
     * Combine all of the options that have been set and return a new {@link Notification}
     * object.
     */
    public final Notification build() {
        Notification n;
        final NotificationBuilder2 notificationBuilderWrapper = new NotificationBuilder2(this);
        Notification.Builder nativeBuilder = (Notification.Builder) notificationBuilderWrapper.primary;
        NotificationBuilder builder = (NotificationBuilder) notificationBuilderWrapper.secondary;
        MultiTypeHolder2 myStyle = builder.style;
        if (myStyle != null) {
            Notification.Builder builder1 = nativeBuilder;
            // Constructing the style with the builder attaches it to that builder, so it takes
            // effect even though the object is not kept; the big text comes from the style's
            // second field.
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(builder1);
            bigTextStyle.setBigContentTitle(null).bigText((CharSequence) myStyle.second);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            n = nativeBuilder.build();
        } else {
            final Notification notification = nativeBuilder.build();
            n = notification;
        }
        if (myStyle != null) {
            // The extras are marked only when a style was set and the built notification has
            // extras.
            Bundle extras = n.extras;
            if (extras != null) {
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat$BigTextStyle");
            }
        }
        return n;
    }

    public final void setStyle(MultiTypeHolder2 style) {
        if (this.style != style) {
            this.style = style;
            // Points the style back at this builder. The recursive call then finds this.style
            // already equal and returns at once, so the recursion goes only one level deep.
            if ((NotificationBuilder) style.first != this) {
                style.first = this;
                this.setStyle(style);
            }
        }
    }
}

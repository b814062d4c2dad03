/*
 * Static one-call wrappers over Android platform APIs: building a notification channel, querying a
 * ContentResolver with a Bundle of query arguments, and starting a foreground service from an
 * Application.
 */
package unnamed;

import android.app.Application;
import android.app.NotificationChannel;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

public abstract class NotificationAndMediaUtils {

    /**
     * Importance comes first here, while the NotificationChannel constructor takes it last.
     */
    public static NotificationChannel createNotificationChannel(int importance, String id, CharSequence name) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Same call as queryWithProjection; the Bundle carries query arguments such as selection and
     * sort order.
     */
    public static Cursor queryWithProjectionAndArgs(ContentResolver contentResolver, Uri uri, String[] projection, Bundle bundle) {
        // The trailing null passes no CancellationSignal, so the query cannot be cancelled.
        return contentResolver.query(uri, projection, bundle, null);
    }

    public static Cursor queryUriWithArgs(ContentResolver contentResolver, Uri uri, Bundle bundle) {
        return contentResolver.query(uri, null, bundle, null);
    }

    /**
     * A null projection returns every column of the shared external image collection.
     */
    public static Cursor queryExternalImages(ContentResolver contentResolver, Bundle bundle) {
        return contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, bundle, null);
    }

    public static void startForegroundService(Application app, Intent intent) {
        app.startForegroundService(intent);
    }

    public static Cursor queryWithProjection(ContentResolver contentResolver, Uri uri, String[] projection, Bundle bundle) {
        return contentResolver.query(uri, projection, bundle, null);
    }
}

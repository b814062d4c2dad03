/*
 * Thin static wrappers that each make one Android, java.nio or java.time call, used to set up
 * notification channels, StrictMode, directories and timeouts. The classes they use exist only
 * from Android API level 26.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.StrictMode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Duration;

public abstract class NotificationChannels {
   public static NotificationChannel getChannel(NotificationManager m) {
      // Looks up the channel whose id is the fixed string that createNamedChannel also uses.
      return m.getNotificationChannel("com.google.android.gms.availability");
   }
   public static NotificationChannel createChannel(String id) {
      // The caller chooses the id; the visible name is fixed and the importance is high.
      return new NotificationChannel(id, "com.luck.picture.lib", NotificationManager.IMPORTANCE_HIGH);
   }
   public static NotificationChannel createNamedChannel(String channel) {
      return new NotificationChannel("com.google.android.gms.availability", channel, NotificationManager.IMPORTANCE_HIGH);
   }
   public static void checkBypassDnd(NotificationChannel channel) {
      // The returned flag is discarded.
      channel.canBypassDnd();
   }
   public static void allowBypassDnd(NotificationChannel channel) {
      channel.setBypassDnd(true);
   }
   public static void makePrivateOnLockscreen(NotificationChannel channel) {
      channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
   }
   public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
      threadPolicyBuilder.detectUnbufferedIo();
   }
   public static void noOp() {}

   public static void ensureDirectory(
           Path directory, FileAttribute[] attributes) throws IOException {
      // Also creates any missing parent directories; an existing directory is not an error.
      Files.createDirectories(directory, attributes);
   }

   public static void applyLightColor(NotificationChannel channel) {
      channel.setLightColor(Color.BLUE);
   }
   public static Duration getNoTimeout() {
      // Duration.isNegative() is true for this value, unlike the one second from getShortTimeout.
      return Duration.ofMillis(-1);
   }

   public static Duration getShortTimeout() {
      return Duration.ofSeconds(1);
   }

}

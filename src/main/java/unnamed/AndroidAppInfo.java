/*
 * Builds the app description attached to session records and holds the encoder that serializes
 * those records. The static block registers an encoder for each of six record types, enables the
 * config and wraps it in a shared holder. buildAppInfo reads package, version and process data
 * through an AppHandle and nests them in an AppInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.firebase.sessions.LogEnvironment;

import java.util.ArrayList;

public final class AndroidAppInfo {
    public static final AndroidAppInfo INSTANCE;
    public static final MultiTypeHolder3 encoder;

    static {
        AndroidAppInfo androidAppInfo = new AndroidAppInfo();
        INSTANCE = androidAppInfo;
        EncoderConfig config = new EncoderConfig();
        config.register(SessionEvent.class, SessionEventEncoder.INSTANCE);
        config.register(SessionData.class, SessionDataEncoder.INSTANCE);
        config.register(CollectionStatus.class, CollectionStatusEncoder.INSTANCE);
        config.register(AppInfo.class, AppInfoEncoder.INSTANCE);
        config.register(AndroidAppDetails.class, AndroidAppDetailsEncoder.INSTANCE);
        config.register(ProcessInfo.class, ProcessInfoEncoder.INSTANCE);
        config.enabled = true;
        encoder = new MultiTypeHolder3(5, config);
    }

    public static AppInfo buildAppInfo(AppHandle app) {
        try {
            app.ensureActive();
            Context context = app.context;
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // From API 28 the long version code is read because the int field is deprecated there;
            // older releases use the int field.
            String versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
            app.ensureActive();
            String applicationId = app.options.applicationId;
            LogEnvironment logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD;
            String versionName = packageInfo.versionName;
            // A package with no version name reports its version code instead, so code 42 without
            // a name gives "42" for both.
            if (versionName == null) {
                versionName = versionCode;
            }
            app.ensureActive();
            ProcessInfo currentProcess = BaseStatusBarStyle.currentProcess(context);
            app.ensureActive();
            ArrayList processes = BaseStatusBarStyle.appProcesses(context);
            AndroidAppDetails androidAppDetails = new AndroidAppDetails(packageName, versionName, versionCode, currentProcess, processes);
            return new AppInfo(applicationId, logEnvironment, androidAppDetails);
        } catch (Throwable thrown) {
            // Any failure, including the checked exception for a missing package, propagates
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); this
        // method never returns normally.
        throw (T) thrown;
    }
}

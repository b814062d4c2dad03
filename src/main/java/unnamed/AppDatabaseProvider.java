/*
 * Lazily creates one DrawableLoaderFactory, built with the number 6, and hands the same object to
 * every caller. The check and the creation both run while holding the lock on the singleton, so
 * two threads racing on the first call still end up sharing one object.
 */
package unnamed;

import android.content.Context;

public final class AppDatabaseProvider {
    public static final AppDatabaseProvider instance;
    public DrawableLoaderFactory database = null;

    static {
        instance = new AppDatabaseProvider();
    }

    public static DrawableLoaderFactory getDatabase(final Context context) {
        AppDatabaseProvider appDatabaseProvider = AppDatabaseProvider.instance;
        synchronized (appDatabaseProvider) {
            if (appDatabaseProvider.database == null) {
                // The application context is preferred so the cached object does not hold on to
                // the caller's context; the given context is used only when getApplicationContext
                // returns null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                appDatabaseProvider.database = new DrawableLoaderFactory(applicationContext, 6);
            }
            return appDatabaseProvider.database;
        }
    }
}

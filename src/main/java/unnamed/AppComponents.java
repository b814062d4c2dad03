/*
 * Gives access to five shared objects, including the Android application Context.
 */
package unnamed;

import android.content.Context;

public interface AppComponents {
    Logger2 getScope();

    DispatcherProvider getDispatcher();

    FontProvider getConfig();

    BitmapTarget getStore();

    Context getAppContext();
}

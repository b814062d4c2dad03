/*
 * Resolves one of two data-store files under the firebaseSessions folder, chosen by kind: 0 gives
 * the session-configs store and any other value gives the session-data store. Each file is passed
 * to PlatformHelper.checkNotNull before it is returned.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class SessionFileProvider implements Provider2 {
    public final int kind;
    public final Context context;

    public SessionFileProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches build the file from the same context, so the two stores always
                // live side by side.
                File configsFile = EmptyInsets.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                PlatformHelper.checkNotNull(configsFile);
                return configsFile;
            default:
                File sessionFile = EmptyInsets.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                PlatformHelper.checkNotNull(sessionFile);
                return sessionFile;
        }
    }
}

/*
 * Returns a named module's version for a context, in one method with a remote-preference flag and
 * in one without.
 */
package unnamed;

import android.content.Context;

public interface ModuleVersionProvider {
    int getModuleVersion(Context context, String name, boolean preferRemote);
    int getModuleVersionOnly(Context context, String str);
}

/*
 * Lifecycle callbacks base with no-op start and stop, plus a static helper that resolves which
 * package owns a Play services string resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public abstract class ResourcePackageHelper implements LifecycleCallbacks {
    public static String resolvePackageName(Context context) {
        try {
            // If that resource id is not found in the context's resources, the context's own
            // package name is returned instead.
            return context.getResources().getResourcePackageName(BasementStrings.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public void onStart() {
    }

    @Override // unnamed.LifecycleCallbacks
    public void onStop() {
    }
}

/*
 * Builds one of three objects on demand, chosen by the integer kind given to the constructor, and
 * reads the two untyped fields through casts that depend on that kind. Kind 0 sorts a component's
 * dependencies into five key sets, freezes them into a ClientOptions and hands that to the
 * component's extractor. Kind 1 wraps a context and a name in an AppScopedContext. Every other
 * kind works out whether data collection is on by default, first from stored preferences and then
 * from manifest metadata. A caller must pair the kind with matching field types, or the casts
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentProvider implements Provider {
    /**
     * Selects the branch in get(): 0 and 1 have their own cases and any other value falls through
     * to the data-collection branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComponentProvider(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object other = this.second;
        // Used only by the default branch; it stays true when neither preferences nor metadata set
        // the flag.
        boolean enabled = true;
        switch (i) {
            case 0:
                ComponentRuntime runtime = (ComponentRuntime) this.first;
                PooledHolder component = (PooledHolder) other;
                Extractor extractor = component.extractor;
                ClientOptions options = new ClientOptions(0);
                Set<TypeKey2> directUnscoped = new HashSet<>();
                Set<TypeKey2> indirect = new HashSet<>();
                Set<TypeKey2> kindTwo = new HashSet<>();
                Set<TypeKey2> directScoped = new HashSet<>();
                Set<TypeKey2> scopeTwo = new HashSet<>();
                for (Dependency dependency : (Set<Dependency>) component.second) {
                    // Kind 0 is split by scope, and other kinds go to kindTwo when the kind is 2
                    // or are split by scope otherwise. For example, kind 1 with scope 2 lands in
                    // scopeTwo, while kind 2 lands in kindTwo whatever its scope.
                    boolean direct = dependency.kind == 0;
                    if (direct) {
                        if (dependency.scope == 2) {
                            directScoped.add(dependency.key);
                        } else {
                            directUnscoped.add(dependency.key);
                        }
                    } else {
                        if (dependency.kind == 2) {
                            kindTwo.add(dependency.key);
                        } else {
                            if (dependency.scope == 2) {
                                scopeTwo.add(dependency.key);
                            } else {
                                indirect.add(dependency.key);
                            }
                        }
                    }
                }
                // A non-empty fourth collection makes the component also depend directly on
                // DataCollectionSource.
                if (!component.fourth.isEmpty()) {
                    directUnscoped.add(TypeKey2.of(DataCollectionSource.class));
                }
                // The sets are wrapped read-only before the options reach the extractor, so it
                // cannot add or remove keys.
                options.directUnscoped = Collections.unmodifiableSet(directUnscoped);
                options.indirect = Collections.unmodifiableSet(indirect);
                options.kindTwo = Collections.unmodifiableSet(kindTwo);
                options.directScoped = Collections.unmodifiableSet(directScoped);
                options.scopeTwo = Collections.unmodifiableSet(scopeTwo);
                options.runtime = runtime;

                return extractor.extract(options);
            case 1:
                Context context = (Context) this.first;
                String name = (String) other;

                return new AppScopedContext(context, name);
            default:
                AppInfo app = (AppInfo) this.first;
                Context context1 = (Context) other;
                String name1 = app.getName();
                DataCollectionSource dataCollection = (DataCollectionSource) app.container.get(DataCollectionSource.class);
                DataCollectionState state = new DataCollectionState();
                // Device-protected storage keeps the preferences readable before the user first
                // unlocks the device.
                Context deviceContext = context1.createDeviceProtectedStorageContext();
                // Each app name gets its own preferences file, opened with mode 0 (private).
                SharedPreferences sharedPreferences = deviceContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(name1), 0);
                // A value stored in preferences wins over the manifest, and the manifest is read
                // only when no preference exists.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = deviceContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would
                            // not be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    }
                }
                state.enabled = enabled;
                return state;
        }
    }
}

/*
 * Lazy initializer that, when invoked, builds the data store file for a preferences store from the
 * captured context and the outer delegate's name.
 */
package unnamed;

import android.content.Context;

public final class PreferencesStoreInitializer extends LambdaBase implements Provider2 {
    final Context applicationContext;
    final PreferencesStoreDelegate outer;

    public PreferencesStoreInitializer(Context context, PreferencesStoreDelegate outer) {
        super(0);
        this.applicationContext = context;
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        Context context = this.applicationContext;
        context.getClass();
        // The file name is the name plus ".preferences_pb"; for example, "settings" becomes
        // "settings.preferences_pb".
        return EmptyInsets.dataStoreFile(context, this.outer.name.concat(".preferences_pb"));
    }
}

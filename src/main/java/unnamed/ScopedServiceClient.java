/*
 * Base for a Google Play services client tied to the scope set from its client options. The
 * constructor checks that both listeners are non-null and wraps each one in an adapter. It passes
 * them, with the account name, to BaseGmsClient and then stores the option scopes. getValidScopes
 * returns those scopes only once isReady is true, while getRequiredScopes always returns them.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class ScopedServiceClient extends BaseGmsClient implements ScopeAware {
    public final Set scopes;

    public ScopedServiceClient(Context context, Looper looper, int i, ClientOptions clientOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, SettingsProvider2.getInstance(context), GoogleApiAvailabilityLight.INSTANCE, i, new ConnectionCallbackAdapter(26, (ConnectionCallbacks) Preconditions.checkNotNull(connectionCallbacks)), new ProxyHolder(13, (ConnectionFailureListener) Preconditions.checkNotNull(connectionFailureListener)), (String) clientOptions.accountName);
        Set set = (Set) clientOptions.scopes;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                ErrorReporter.fail("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
    }

    @Override
    public final Set getValidScopes() {
        return isReady() ? this.scopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        // No Account object is supplied here; the account name from the options goes to the
        // superclass instead.
        return null;
    }

    @Override
    public final Set getRequiredScopes() {
        return this.scopes;
    }
}

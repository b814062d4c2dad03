/*
 * Describes a bound connection to a sign-in service through the ServiceClient base class,
 * supplying its descriptor, start action, version and sign-in requirement. toServiceInterface
 * turns the returned binder into a SignInServiceProxy, reusing an in-process object when one is
 * found. getExtras takes the Bundle given at construction and adds the real client package name
 * when it differs from the hosting context's package.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SignInClient extends ServiceClient {
    public final boolean signInRequired;
    public final ClientSettings clientSettings;
    public final Bundle extras;
    public final Integer clientSessionId;

    public SignInClient(Context context, Looper looper, ClientSettings clientSettings, Bundle bundle, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
        this.signInRequired = true;
        this.clientSettings = clientSettings;
        this.extras = bundle;
        // The cast throws ClassCastException if the settings hold a non-Integer session id, and a
        // null passes through.
        this.clientSessionId = (Integer) clientSettings.clientSessionId;
    }


    @Override
    public final int getServiceVersion() {
        return 12451000;
    }

    @Override
    public final boolean requiresSignIn() {
        return this.signInRequired;
    }

    @Override
    public final IInterface toServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface yields an object only when the service lives in the same process,
        // and otherwise null, which falls through to a new proxy around the raw binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        if (queryLocalInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) queryLocalInterface;
        }
        return new SignInServiceProxy(iBinder, "com.google.android.gms.signin.internal.ISignInService", 0);
    }

    // Reports the real client package when it differs from the hosting package.
    @Override
    public final Bundle getExtras() {
        ClientSettings clientSettings = this.clientSettings;
        String str = (String) clientSettings.realClientPackageName;
        // A null real package name never equals the context's name, so it is also written. The
        // shared extras Bundle is changed in place, and repeated calls rewrite the same key.
        if (!this.context.getPackageName().equals(str)) {
            this.extras.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) clientSettings.realClientPackageName);
        }
        return this.extras;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}

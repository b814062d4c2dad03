/*
 * Holds a shared ScopeSet constant; the static block also builds profile and email Scope objects
 * without keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleSignInScopes {

    public static final ScopeSet SIGN_IN_SCOPES = new ScopeSet(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}

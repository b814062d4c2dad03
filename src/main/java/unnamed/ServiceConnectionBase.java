/*
 * Abstract type joining ScopeAware with Android's ServiceConnection; it adds no members of its
 * own.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements ScopeAware, ServiceConnection {
}

/*
 * Binder proxy typed as ServiceInterface that only forwards the IBinder, descriptor and code to
 * BinderProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxy2 implements ServiceInterface {

    public RemoteServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);

    }
}

/*
 * Binder proxy that only passes target, name and flags to BinderProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceStub extends BinderProxy2 {

    public ServiceStub(IBinder target, String name, int createFlags) {
        super(target, name, createFlags);
    }
}

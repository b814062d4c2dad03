/*
 * Binder wrapper whose asBinder returns the mutable remote field, which is null until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy implements BinderInterface {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}

/*
 * Client side of a two-call Binder interface. Transaction 1 sends an event one-way, and
 * transaction 2 requests an int back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxy2 implements RemoteCallbackInterface {
    public EventHandlerProxy(IBinder binder) {
        // The descriptor string must match the one EventHandlerStub registers, so both ends agree
        // on the interface.
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 2);
    }

    @Override
    public final void sendEvent(long timestamp, Bundle bundle, String origin, String name) {
        // The write order (origin, name, bundle, timestamp) must match the read order in
        // EventHandlerStub.onTransact.
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(origin);
        obtainParcel.writeString(name);
        ParcelUtil.writeBundle(obtainParcel, bundle);
        obtainParcel.writeLong(timestamp);
        transactOneWay(obtainParcel, 1);
    }

    @Override
    public final int getInterfaceVersion() {
        // The reply parcel is read once and then recycled, so it must not be touched afterwards.
        Parcel transact = transact(obtainParcel(), 2);
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }
}

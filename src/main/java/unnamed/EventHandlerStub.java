/*
 * Server side of the same Binder interface. onTransact decodes incoming calls and forwards events
 * to the wrapped EventHandler. Code 1 reads origin, name, a Bundle and a timestamp in the order
 * EventHandlerProxy writes them, then passes them on. Code 2 replies with an int, and any other
 * code is declined.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends BaseNode implements RemoteCallbackInterface {
    public final EventHandler handler;

    public EventHandlerStub(EventHandler eventHandler) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.handler = eventHandler;
    }

    /**
     * The version is the identity hash of the handler, so stubs that wrap the same handler report
     * the same number.
     */
    @Override
    public final int getInterfaceVersion() {
        return System.identityHashCode(this.handler);
    }

    @Override
    public final void sendEvent(long timestamp, Bundle bundle, String origin, String name) {
        this.handler.sendEvent(timestamp, bundle, origin, name);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            String readString = data.readString();
            String readString2 = data.readString();
            Bundle bundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
            long readLong = data.readLong();
            // Runs after all four fields are read and before the event is dispatched.
            ParcelUtil.checkNoDataAvail(data);
            sendEvent(readLong, bundle, readString, readString2);
        } else if (code != 2) {
            return false;
        } else {
            // This is the same value getInterfaceVersion returns, written after the no-exception
            // marker.
            int interfaceVersion = System.identityHashCode(this.handler);
            reply.writeNoException();
            reply.writeInt(interfaceVersion);
            return true;
        }
        // Code 1 reaches this point to write an empty success reply.
        reply.writeNoException();
        return true;
    }
}

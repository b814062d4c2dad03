/*
 * A binder-backed call whose onResult builds a request with the inherited createRequest and sends
 * it immediately via sendRequest, propagating RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteBinderProxy extends abstract_call_base implements StatusCallback {
    @Override // unnamed.StatusCallback
    public final void onResult() throws RemoteException {
        sendRequest(createRequest());
    }

    public RemoteBinderProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}

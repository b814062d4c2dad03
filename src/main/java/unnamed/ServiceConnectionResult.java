/*
 * Completes a service connection once a binder arrives. verifyBinder accepts the binder only when
 * its interface descriptor equals the client's, asInterface yields a non-null service, and
 * transitionState returns true for (2, 4) or (3, 4). It then clears pendingResult and calls
 * onConnected on connectionCallbacks, if set. onFailure hands the failure to the client's
 * failureListener, if set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionResult extends ServiceCallbackBase {

    public final ph            client;

    public final IBinder       binder;

    public ServiceConnectionResult(ph client, int i, IBinder binder,
                                   Bundle  bundle) {
        super(client, i, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final boolean verifyBinder() {
        IBinder binder = this.binder;
        String descriptor;
        // Any RemoteException while reading the descriptor rejects the binder.
        try {
            fz1.checkNotNull(binder);
            descriptor = ((IBinder) binder).getInterfaceDescriptor();
        }
        catch (RemoteException e) {
            return false;
        }
        ph gmsClient = this.client;
        if (!gmsClient.getDescriptor().equals(descriptor)) {
            int length = gmsClient.getDescriptor().length();
            int length2 = String.valueOf(descriptor).length();
            new StringBuilder(length + 34 + length2);
            return false;
        }
        IInterface service = gmsClient.asInterface(binder);
        if (service == null)
            return false;
        // The second transition is tried only when the first returns false.
        if ((!gmsClient.transitionState(2, 4, service))
            && (!gmsClient.transitionState(3, 4, service)))
            return false;
        gmsClient.pendingResult = null;
        mh InternalListener = gmsClient.connectionCallbacks;
        if (InternalListener != null)
            InternalListener.onConnected();
        return true;
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        ConnectionFailureListener2 InternalConnectionFailedListener = this.client.failureListener;
        if (InternalConnectionFailedListener != null) {
            InternalConnectionFailedListener.onConnectionFailed(connectionResult);
        }
        System.currentTimeMillis();
    }
}

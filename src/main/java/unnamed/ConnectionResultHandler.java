/*
 * Forwards the outcome of a client connection attempt to the client's progressCallbacks: success
 * reports the constant ConnectionResult.OooOOo0, and failure reports the ConnectionResult it was
 * given.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHandler extends ResultHandlerBase {
    public final BaseGmsClient client;

    public ConnectionResultHandler(BaseGmsClient baseClient, int i, Bundle bundle) {
        super(baseClient, i, bundle);
        this.client = baseClient;
    }

    @Override 
    public final boolean onSuccess() {
        this.client.progressCallbacks.onConnectionResult(ConnectionResult.OooOOo0);
        return true;
    }

    @Override 
    public final void onFailure(ConnectionResult intent) {
        BaseGmsClient baseClient = this.client;
        // Calling getClass throws NullPointerException here if the client is null, before any
        // callback runs.
        baseClient.getClass();
        baseClient.progressCallbacks.onConnectionResult(intent);
        System.currentTimeMillis();
    }
}

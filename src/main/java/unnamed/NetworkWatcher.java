/*
 * Tracks listeners in the shared TelemetryManager for the application context, and keeps a default
 * network callback registered while any are present. onStart adds the listener and, if the
 * callback is not registered yet, records whether a network is active and registers it. onStop
 * removes the listener and unregisters the callback once the set is empty. The paused field is set
 * true only after a registration succeeds.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashSet;

public final class NetworkWatcher implements LifecycleListener {
    public final Context appContext;
    public final CacheClearer listener;

    public NetworkWatcher(Context context, CacheClearer listener) {
        // Only the application context is kept, so the watcher holds no reference to the context
        // passed in.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        TelemetryManager telemetryManager = TelemetryManager.getInstance(this.appContext);
        CacheClearer concurrentLoadingSourceListener = this.listener;
        // Locking on the shared manager keeps one watcher's add-and-register from interleaving
        // with another's remove-and-unregister.
        synchronized (telemetryManager) {
            ((HashSet) telemetryManager.state).add(concurrentLoadingSourceListener);
            if (!telemetryManager.paused && !((HashSet) telemetryManager.state).isEmpty()) {
                NetworkCallbackState networkCallbackState = (NetworkCallbackState) telemetryManager.payload;
                Network activeNetwork = ((ConnectivityManager) ((ConnectivityHolder) networkCallbackState.connectivityHolder).get()).getActiveNetwork();
                boolean z = true;
                if (activeNetwork == null) {
                    z = false;
                }
                networkCallbackState.hasActiveNetwork = z;
                // If registration throws, paused stays false, so a later onStart tries again.
                try {
                    ((ConnectivityManager) ((ConnectivityHolder) networkCallbackState.connectivityHolder).get()).registerDefaultNetworkCallback((NetworkCallback) networkCallbackState.callback);
                    telemetryManager.paused = true;
                } catch (RuntimeException e) {
                    // registration failed; the callback stays unregistered
                }
            }
        }
    }

    @Override
    public final void onStop() {
        TelemetryManager telemetryManager = TelemetryManager.getInstance(this.appContext);
        CacheClearer concurrentLoadingSourceListener = this.listener;
        synchronized (telemetryManager) {
            ((HashSet) telemetryManager.state).remove(concurrentLoadingSourceListener);
            // Unregisters only when this was the last listener and a registration had succeeded.
            if (telemetryManager.paused && ((HashSet) telemetryManager.state).isEmpty()) {
                NetworkCallbackState networkCallbackState = (NetworkCallbackState) telemetryManager.payload;
                ((ConnectivityManager) ((ConnectivityHolder) networkCallbackState.connectivityHolder).get()).unregisterNetworkCallback((NetworkCallback) networkCallbackState.callback);
                telemetryManager.paused = false;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }
}

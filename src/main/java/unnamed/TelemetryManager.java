/*
 * One class that takes four shapes, recorded in type 0 to 3. Its payload and state fields are
 * typed Object and are cast by each method. Type 0 holds network callback state built from a
 * Context, type 1 a ClientKey and MultiTypeHolder2, type 2 a weak-keyed set and a HashSet of
 * request handles, and type 3 a ConnectionCallbackAdapter and Feature array. Each method assumes
 * one type: isEnabledAt needs type 1, removeRequest type 2 and sendTelemetryData type 3.
 * getInstance lazily creates a single shared type 0 instance.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class TelemetryManager {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile TelemetryManager instance;

    public final Object payload;
    public final Object state;
    public final int type;
    public boolean paused;

    public TelemetryManager(Context context) {
        type = 0;

        state = new HashSet();

        ContextWrapper2 contextWrapper2 = new ContextWrapper2(context, 5);
        ConnectivityHolder connectivityHolder = new ConnectivityHolder(contextWrapper2);
        ListenerNotifier connectivityChangeListenerNotifier = new ListenerNotifier(this);
        payload = new NetworkCallbackState(connectivityHolder, connectivityChangeListenerNotifier);
    }


    public static TelemetryManager getInstance(Context context) {
        // Lazy initialization with double-checked locking
        if (TelemetryManager.instance == null) {
            synchronized (TelemetryManager.class) {
                if (TelemetryManager.instance == null) {
                    // Using the application context keeps the shared instance from holding a
                    // shorter-lived context.
                    TelemetryManager.instance = new TelemetryManager(context.getApplicationContext());
                }
            }
        }
        return TelemetryManager.instance;
    }

    /**
     * Returns activeHover of the first entry whose id matches l under IdUtils.equalsLong, or false
     * when no entry matches.
     */
    public final boolean isEnabledAt(long l) {
        List list = (List) ((MultiTypeHolder2) state).first;
        Object temp = null;

        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            Object object2 = iterator.next();
            PointerInputEventData pointerInputEventData = (PointerInputEventData) object2;
            if (IdUtils.equalsLong(pointerInputEventData.id, l)) {
                temp = object2;
                break;
            }
        }
        PointerInputEventData mainChampionData = (PointerInputEventData) temp;
        if (mainChampionData != null) {
            return mainChampionData.activeHover;
        } else {
            return false;
        }
    }

    public final boolean removeRequest(RequestHandle requestHandle) {
        boolean z = false;
        // A null handle counts as removed.
        if (requestHandle == null) {
            return true;
        } else {
            z = ((Set) payload).remove(requestHandle);
            // Both sets are tried even when the first removal succeeded. The result is false only
            // when the handle was in neither set; otherwise the handle is cleared and true is
            // returned.
            if (!((HashSet) state).remove(requestHandle)) {
                if (!z) {
                    return z;
                }
            }
            requestHandle.clear();
            return true;
        }
    }

    public final void sendTelemetryData(ScopeAware scopeAware, ResultTask task) {
        try {
            ConnectionCallbackAdapter connectionCallbackAdapter = (ConnectionCallbackAdapter) ((ConnectionCallbackAdapter) this.state).data;
            connectionCallbackAdapter.getClass();

            BinderProxy2 serviceStub = (ServiceStub) ((ServiceConnection2) scopeAware).getService();

            Parcelable telemetryData = (TelemetryData) connectionCallbackAdapter.data;
            // Parcel layout: the interface token, then 1 followed by the parcelled TelemetryData,
            // or just 0 when there is no data.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(serviceStub.descriptor);

            int i = TelemetryFlags.flags;
            if (telemetryData == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                telemetryData.writeToParcel(data, 0);
            }

            try {
                // Transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, so no reply parcel
                // is needed.
                serviceStub.remote.transact(1, data, null, 1);
            } finally {
                // Recycled in finally, so the parcel is returned even if transact throws.
                data.recycle();
            }

            // The task completes with null only after the transaction was sent.
            task.source.setResult(null);

        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged; the throw keyword is there
            // only because sneakyThrow's return type must be used in a throw.
            throw sneakyThrow(th);
        }
    }

    @Override
    public String toString() {
        // Only type 2 adds its tracked request count and paused flag to the text.
        switch (type) {
            case 0:
                return super.toString();
            case 1:
                return super.toString();
            case 2:
                return super.toString() + "{numRequests=" + ((Set) payload).size() + ", isPaused=" + paused + "}";
        }
        return super.toString();
    }

    public TelemetryManager(ClientKey arg, MultiTypeHolder2 arg2) {
        type = 1;
        payload = arg;
        state = arg2;
    }

    public TelemetryManager() {
        type = 2;

        payload = Collections.newSetFromMap(new WeakHashMap());
        state = new HashSet();
    }

    public TelemetryManager(ConnectionCallbackAdapter adapter, Feature[] useFallback, boolean _lf) {
        type = 3;

        state = adapter;
        payload = useFallback;
        // For type 3, paused is true only when a feature array was given and the flag is set.
        paused = useFallback != null && _lf;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

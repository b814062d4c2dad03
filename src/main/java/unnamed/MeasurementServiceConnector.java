/*
 * Configures a GmsServiceClient to bind to the measurement service. It supplies the start action,
 * the interface descriptor, a minimum service APK version and the conversion of the bound binder
 * into a service interface. The constructor passes every argument unchanged to the base client.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceConnector extends GmsServiceClient {

    @Override
    public int getMinApkVersion() {
        return 12451000;
    }

    /**
     * A null binder yields null. If the binder's local interface for the descriptor is a
     * MeasurementService, meaning it lives in this process, it is used directly. Otherwise calls
     * go through a MeasurementServiceProxy built on the binder with the same descriptor.
     */
    @Override
    public IInterface asInterface(IBinder iBinder) {
        IInterface measurementService;
        if (iBinder == null) {
            measurementService = null;
        } else {
            IInterface queried = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (queried instanceof MeasurementService) {
                measurementService = (MeasurementService) queried;
            } else {
                measurementService = new MeasurementServiceProxy(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
            }
        }
        return measurementService;
    }

    @Override
    public String getServiceDescriptor() {
        // Must equal the descriptor used in asInterface, because queryLocalInterface looks the
        // local implementation up by this exact string.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceConnector(Context context, Looper looper, SettingsProvider2 settingsProvider2, ConnectionCallbacks2 connectionCallbacks2, int serviceId, Listener3 listener3, ConnectionFailureListener2 connectionFailureListener2, String clientName) {
        super(context, looper, settingsProvider2, connectionCallbacks2, serviceId, listener3, connectionFailureListener2, clientName);
    }
}

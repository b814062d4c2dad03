/*
 * Client side of a Binder interface whose one call writes a zzoq as a parcelable into a data
 * parcel from the base class. It then sends the parcel with transactOneway and returns without
 * reading a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public final class MeasurementServiceProxy extends BinderProxy2 implements MeasurementService2 {
    public MeasurementServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }

    @Override
    public final void writeConfig(zzoq zzoqVar) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelUtil.writeParcelable(parcel, zzoqVar);
        transactOneway(parcel);
    }
}

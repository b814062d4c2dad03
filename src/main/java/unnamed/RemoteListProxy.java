/*
 * Binder proxy whose sendList writes the list as typed parcelables into a parcel from obtainParcel
 * and passes it to sendParcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class RemoteListProxy extends BinderProxy2 implements ListTransactInterface {
	@Override
	public final void sendList(List list) throws RemoteException {
		Parcel data = obtainParcel();
		data.writeTypedList(list);
		sendParcel(data);
	}

	public RemoteListProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}

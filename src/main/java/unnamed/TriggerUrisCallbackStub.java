/*
 * Binder stub for the ITriggerUrisCallback interface. Transaction code 2 carries a typed list of
 * zzoh, which is read, passed through ParcelUtil.enforceNoData and stored in the shared
 * AtomicReference. Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends BaseNode implements ListTransactInterface {
  public final AtomicReference resultRef;

  public TriggerUrisCallbackStub(ConnectionManager connectionManager, AtomicReference atomicReference) {
    super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    this.resultRef = atomicReference;
  }

  @Override
  public final boolean onTransact(int code, Parcel in, Parcel out) {
    if (code == 2) {
      ArrayList createTypedArrayList = in.createTypedArrayList(zzoh.CREATOR);
      ParcelUtil.enforceNoData(in);
      onResult(createTypedArrayList);
      return true;
    }
    return false;
  }

  @Override // ListTransactInterface
  public final void onResult(List list) {
    AtomicReference atomicReference = this.resultRef;
    // The list is set and notifyAll is called while holding the reference's monitor, so a thread
    // waiting on that same object wakes once the list is stored.
    synchronized (atomicReference) {
      atomicReference.set(list);
      atomicReference.notifyAll();
    }
  }
}

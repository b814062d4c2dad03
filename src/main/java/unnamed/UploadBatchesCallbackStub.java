/*
 * Answers Binder transactions for the descriptor given to BaseNode. Code 2 calls onResult, which
 * runs the stored ScreenEventTask, and returns true; any other code returns false to report it as
 * unhandled.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BaseNode implements StatusCallback {
   public final ScreenEventTask callback;

   public UploadBatchesCallbackStub(AnalyticsTask service, ScreenEventTask callback) {
      super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
      this.callback = callback;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      if (code == 2) {
         this.onResult();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onResult() {
      this.callback.run();
   }
}

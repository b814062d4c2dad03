/*
 * When executed, calls prepare and then query on the measurement host's backend, passing the
 * stored extras and params. It returns whatever query produces.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {

   public ServiceCallable(MeasurementHost host, zzr params, Bundle extras, int kind) {
      this.kind = kind;
      this.params = params;
      this.extras = extras;
      this.service = host;
   }

   // both kinds run the same query
   @Override
   public final Object call() {
      if (this.kind != 0) {
         // prepare runs before every query, on each call.
         this.service.backend.prepare();
         return this.service.backend.query(this.extras, this.params);
      } else {
         this.service.backend.prepare();
         return this.service.backend.query(this.extras, this.params);
      }
   }

   public final int kind;
   public final zzr params;
   public final Bundle extras;
   public final MeasurementHost service;
}

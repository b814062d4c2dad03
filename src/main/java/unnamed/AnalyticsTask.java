/*
 * Runs one of five measurement API calls, chosen by an int kind fixed at construction, and hands
 * over a payload whose type must match that kind. execute() reads owner.measurementApi when it
 * runs, checks it with NullChecks, casts payload and makes the call. A payload of the wrong type
 * for its kind fails the cast with ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class AnalyticsTask extends TimedTask2 {
   public final int kind;
   public final Object payload;

   /**
    * Error constructor: always sets kind 2 so execute() logs the exception, and passes false to
    * the superclass where the other constructor passes true.
    */
   public AnalyticsTask(MeasurementHost owner, Exception error) {
      super(owner, false);
      this.kind = 2;
      this.payload = error;
      this.owner = owner;
   }

   /**
    * Kind 0 expects a Bundle, 1 a ScreenEventTask and 3 an Intent; any other value except 2
    * expects an EventHandlerStub.
    */
   public AnalyticsTask(MeasurementHost owner, Object payload, int kind) {
      super(owner, true);
      this.kind = kind;
      this.payload = payload;
      this.owner = owner;
   }

   public final MeasurementHost owner;

   @Override
   public final void execute() {
      switch (kind) {
         case 0: {
            MeasurementApi measurementApi = owner.measurementApi;
            NullChecks.checkNotNull(measurementApi);
            Bundle conditionalUserProperty = (Bundle) payload;
            measurementApi.setConditionalUserProperty(conditionalUserProperty, super.creationTimeMillis);
         } break;
         case 1: {
            MeasurementApi measurementApi = owner.measurementApi;
            NullChecks.checkNotNull(measurementApi);
            ScreenEventTask hp = (ScreenEventTask) payload;
            // The callback holds both this task and the ScreenEventTask payload.
            UploadBatchesCallbackStub uploadBatchesCallbackStub = new UploadBatchesCallbackStub(this, hp);
            measurementApi.retrieveAndUploadBatches(uploadBatchesCallbackStub);
         } break;
         case 2: {
            MeasurementApi measurementApi = owner.measurementApi;
            NullChecks.checkNotNull(measurementApi);
            Exception e = (Exception) payload;
            WrappedObject args = new WrappedObject(e);
            WrappedObject secondArg = new WrappedObject(null);
            WrappedObject thirdArg = new WrappedObject(null);
            // Level 5, with the exception wrapped as the first argument; the two null wrappers
            // fill the remaining argument slots.
            measurementApi.logHealthData(5, "Error with data collection. Data lost.", args, secondArg, thirdArg);
         } break;
         case 3: {
            MeasurementApi measurementApi = owner.measurementApi;
            NullChecks.checkNotNull(measurementApi);
            Intent sgtmDebugInfo = (Intent) payload;
            measurementApi.setSgtmDebugInfo(sgtmDebugInfo);
         } break;
         // Reached for kind 4 and also for any negative or unlisted kind.
         default: {
            MeasurementApi measurementApi = owner.measurementApi;
            NullChecks.checkNotNull(measurementApi);
            EventHandlerStub eventHandlerStub = (EventHandlerStub) payload;
            measurementApi.registerOnMeasurementEventListener(eventHandlerStub);
         } break;
      }
   }
}

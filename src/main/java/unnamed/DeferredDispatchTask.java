/*
 * Runnable that carries one of two deferred actions, picked by kind, which each constructor fixes.
 * Kind 0 passes an upload's start id, exception and response bytes to the owning HttpPostTask's
 * callback. Kind 1 completes the wakeful intent, but only when the start id is the service's last
 * one. The Object and Cloneable fields are shared by both modes and cast back in run, so each
 * constructor must store the types its branch expects.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class DeferredDispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final int startId;
    public final Object extra;
    public final Cloneable payload;
    
    public DeferredDispatchTask(final HttpPostTask owner, final int startId, final Exception extra, final byte[] array, final Map map) {
        this.kind = 0;
        this.owner = owner;
        this.startId = startId;
        this.extra = extra;
        this.payload = array;
    }
    
    @Override
    public final void run() {
        // The casts in each branch depend on kind: only the HttpPostTask constructor sets 0 and
        // only the EventLogger constructor sets 1.
        switch (this.kind) {
            case 0: {
                final HttpPostTask httpPostTask = (HttpPostTask)this.owner;
                final Exception ex = (Exception)this.extra;
                final byte[] array = (byte[])this.payload;
                ((UploadCallback)httpPostTask.callback).notifyResult(this.startId, ex, array);
                return;
            }
            default: {
                final EventLogger eventLogger = (EventLogger)this.owner;
                final Logger2 logger2 = (Logger2)this.extra;
                final Intent intent = (Intent)this.payload;
                final Service target = (Service)eventLogger.target;
                final WakefulService wakefulService = (WakefulService)target;
                // Only the latest start id logs and completes the intent. Requests with earlier
                // start ids return here without doing anything.
                if (wakefulService.isLastStartId(this.startId)) {
                    logger2.verboseLogger.log(this.startId, "Local AppMeasurementService processed last upload request. StartId");
                    // A fresh context is created and initialized to get a logger for the
                    // completion message, separate from the logger2 passed in.
                    final Logger2 logger3 = AppMeasurementContext.create(target, null, null).logger;
                    AppMeasurementContext.initialize(logger3);
                    logger3.verboseLogger.log("Completed wakeful intent.");
                    wakefulService.completeWakefulIntent(intent);
                }
                return;
            }
        }
    }
    
    public DeferredDispatchTask(final EventLogger owner, final int startId, final Logger2 extra, final Intent intent) {
        this.kind = 1;
        this.owner = owner;
        this.startId = startId;
        this.extra = extra;
        // payload is declared Cloneable, and Intent implements Cloneable, so the intent fits that
        // field.
        this.payload = (Cloneable)intent;
    }
}

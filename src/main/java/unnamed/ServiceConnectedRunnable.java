/*
 * Runs once a service connection arrives and hands the MeasurementService to the holder's
 * ConnectionManager under the holder's lock. Variant 0 logs a verbose local connection. Any other
 * variant logs a debug remote connection and then shuts down the manager's executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectedRunnable implements Runnable {
   public final int variant;

   public final MeasurementService connectionRequest;

   public final ServiceConnectionHolder holder;

   public ServiceConnectedRunnable(ServiceConnectionHolder holder, MeasurementService connectionRequest, int variant) {
      this.variant = variant;
      this.holder = holder;
      this.connectionRequest = connectionRequest;
   }

   @Override
   public final void run() {
      switch(this.variant) {
      case 0:
         ServiceConnectionHolder serviceHolder = this.holder;
         synchronized (serviceHolder) {
            // connecting is cleared even when the manager is already connected; in that case this
            // connectionRequest is not installed.
            serviceHolder.connecting = false;
            ConnectionManager manager = serviceHolder.connectionManager;
            if (!manager.isConnected()) {
               Logger2 logger = ((AppMeasurementContext)manager.owner).logger;
               AppMeasurementContext.checkInitialized(logger);
               logger.verboseLogger.log("Connected to service");
               // The thread check precedes the assignment, and the service is set before
               // resetIdleTimer and flushPendingTasks run on the manager.
               MeasurementService service = this.connectionRequest;
               manager.checkOnWorkerThread();
               manager.service = service;
               manager.resetIdleTimer();
               manager.flushPendingTasks();
            }
         }

         return;
      default:
         ServiceConnectionHolder remoteHolder = this.holder;
         synchronized (remoteHolder) {
            remoteHolder.connecting = false;
            ConnectionManager manager = remoteHolder.connectionManager;
            if (!manager.isConnected()) {
               Logger2 logger = ((AppMeasurementContext)manager.owner).logger;
               AppMeasurementContext.checkInitialized(logger);
               logger.debugLogger.log("Connected to remote service");
               MeasurementService service = this.connectionRequest;
               manager.checkOnWorkerThread();
               manager.service = service;
               manager.resetIdleTimer();
               manager.flushPendingTasks();
            }
         }

         // The executor shutdown happens outside the lock. shutdownNow attempts to stop running
         // tasks and discards queued ones, and the field is nulled so that a later run skips this
         // step.
         ConnectionManager remoteManager = this.holder.connectionManager;
         ExecutorService executorService = remoteManager.executor;
         if (executorService != null) {
            executorService.shutdownNow();
            remoteManager.executor = null;
         }
      }
   }
}

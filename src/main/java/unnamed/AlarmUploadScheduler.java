/*
 * Cancels pending measurement uploads through three channels: an AlarmManager broadcast to the
 * measurement receiver, an in-process ScheduledTask, and a JobScheduler job keyed by an id derived
 * from the package name. onInitialize clears the alarm and the job. unscheduleUpload first calls
 * checkInitialized, logs, and also cancels the in-process task. The task and the job id are
 * created lazily and cached in fields.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

public final class AlarmUploadScheduler extends InitializableComponent {
    public Integer jobId;
    public ScheduledTask uploadHandler;
    public final AlarmManager alarmManager;

    public AlarmUploadScheduler(com.google.android.gms.measurement.internal.OooO0o service) {
        super(service);
        // getSystemService can return null, so both cancel paths check for null before using the
        // alarm service.
        this.alarmManager = (AlarmManager) ((AppMeasurementContext) this.owner).context.getSystemService("alarm");
    }

    public final void unscheduleUpload() {
        checkInitialized();
        AppMeasurementContext appMeasurementContext = (AppMeasurementContext) this.owner;
        Logger2 logger2 = appMeasurementContext.logger;
        AppMeasurementContext.ensureInitialized(logger2);
        logger2.debug.log("Unscheduling upload");
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            Context context = appMeasurementContext.context;
            // An alarm can only be cancelled with a PendingIntent that matches the one it was set
            // with, meaning the same component, action and request code 0.
            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), PendingIntentFlags.FLAG_MUTABLE));
        }
        getUploadHandler().cancel();
        cancelJob();
    }

    @Override // unnamed.InitializableComponent
    public final void onInitialize() {
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            Context context = ((AppMeasurementContext) this.owner).context;
            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), PendingIntentFlags.FLAG_MUTABLE));
        }
        cancelJob();
    }

    public final DelayedTask getUploadHandler() {
        if (this.uploadHandler == null) {
            // Created on first use and reused afterwards, so every later cancel reaches the same
            // task instance.
            this.uploadHandler = new ScheduledTask(this, this.service.OooOo, 1);
        }
        return this.uploadHandler;
    }

    public final void cancelJob() {
        JobScheduler jobScheduler = (JobScheduler) ((AppMeasurementContext) this.owner).context.getSystemService("jobscheduler");
        if (jobScheduler != null) {
            jobScheduler.cancel(getJobId());
        }
    }

    public final int getJobId() {
        if (this.jobId == null) {
            // Hashes "measurement" plus the package name, so a given app always gets the same job
            // id. The value is cached after the first call.
            this.jobId = "measurement".concat(String.valueOf(((AppMeasurementContext) this.owner).context.getPackageName())).hashCode();
        }
        return this.jobId.intValue();
    }
}

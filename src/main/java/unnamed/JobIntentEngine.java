/*
 * Bridges JobServiceEngine callbacks to the JobIntentService it was built with.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

import androidx.core.app.JobIntentService;

public final class JobIntentEngine extends JobServiceEngine {
    public final Object lock;
    public final JobIntentService service;

    public JobIntentEngine(JobIntentService jobIntentService) {
        super(jobIntentService);
        this.lock = new Object();
        this.service = jobIntentService;
    }

    /**
     * Returning true tells the job scheduler that the job keeps running after this call returns.
     */
    public final boolean onStartJob(JobParameters jobParameters) {
        this.service.getClass();
        return true;
    }

    /**
     * Passes back the service's onStopCurrentWork answer; true asks the system to reschedule the
     * job.
     */
    public final boolean onStopJob(JobParameters jobParameters) {
        this.service.getClass();
        return this.service.onStopCurrentWork();
    }
}

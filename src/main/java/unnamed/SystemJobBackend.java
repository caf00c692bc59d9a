/*
 * Gathers what job scheduling needs: the app context, the work database, the work configuration
 * and the platform JobScheduler looked up from that context.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

/** Written from its caller (SchedulerFactoryReference): WorkManager's SystemJobScheduler, over the platform's JobScheduler and the work database. */
public final class SystemJobBackend implements WorkScheduler {
    public final Context context;
    public final WorkDatabase workDatabase;
    public final WorkConfig configuration;
    public final JobScheduler jobScheduler;

    public SystemJobBackend(Context context, WorkDatabase workDatabase, WorkConfig configuration) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.configuration = configuration;
        // Fetched once at construction from the context's system services, so every later use
        // shares this one handle.
        this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}

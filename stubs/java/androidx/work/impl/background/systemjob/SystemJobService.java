// Stand-in for WorkManager's SystemJobService (not served): the JobService the platform starts for scheduled work.
// The app's work runs through its own WorkManager stand-in (WorkManagerHelper), so a job started here has nothing
// to run and finishes at once.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Stand-in for the fields of WorkManager's ListenableWorker that the app reads: the application
 * context and the run's parameters. androidx.work.ListenableWorker extends it.
 */
public abstract class BaseWorker {
    public final Context context;
    public final WorkerParameters workerParams;

    protected BaseWorker(Context context, WorkerParameters workerParams) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.workerParams = workerParams;
    }
}

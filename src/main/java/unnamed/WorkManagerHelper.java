package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for WorkManager (WorkManagerImpl), kept small: unique periodic work kept in the work
 * database (WorkRecordDao), timed on the main looper for its next run time, and run on a
 * background thread once its network constraint is met, through WorkerWrapper's checks
 * (WorkStateCallable: still enqueued and due, then set running with one more attempt). After a
 * run the work is enqueued again: a retry backs off, a success or failure waits an interval.
 * Unique work in the database is scheduled again when the process starts.
 */
public final class WorkManagerHelper {
    private static WorkManagerHelper instance;

    public final Context context;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
    public final WorkRecordDao dao;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, ScheduledWork> uniqueWork = new HashMap<>();

    private WorkManagerHelper(Context context) {
        this.context = context;
        this.dao = new WorkRecordDao(context);
        for (Map.Entry<String, JobSpec> entry : dao.load(null).entrySet()) {
            ScheduledWork scheduled = new ScheduledWork(entry.getKey(), entry.getValue().id);
            uniqueWork.put(entry.getKey(), scheduled);
            scheduled.schedule(entry.getValue());
        }
    }

    /** The work manager of the context's application (one per Application object, as WorkManager is per process). */
    public static synchronized WorkManagerHelper getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new WorkManagerHelper(app);
        }
        return instance;
    }

    synchronized void enqueueUnique(String name, DuplicatePolicy policy, PeriodicWork work) {
        if (dao.contains(name)) {
            if (policy == DuplicatePolicy.KEEP) {
                return;
            }
            cancelUniqueWork(name);
        }
        JobSpec spec = work.workSpec;
        dao.insert(name, spec, System.currentTimeMillis());
        ScheduledWork scheduled = new ScheduledWork(name, spec.id);
        uniqueWork.put(name, scheduled);
        handler.post(scheduled);
    }

    public synchronized void cancelUniqueWork(String name) {
        ScheduledWork scheduled = uniqueWork.remove(name);
        dao.delete(name);
        if (scheduled != null) {
            scheduled.cancelled = true;
            handler.removeCallbacks(scheduled);
        }
    }

    private final class ScheduledWork implements Runnable {
        final String name;
        final String id;
        volatile boolean cancelled;

        ScheduledWork(String name, String id) {
            this.name = name;
            this.id = id;
        }

        /** Due on the main looper: hands the run to the background pool. */
        @Override
        public void run() {
            if (!cancelled) {
                taskExecutor.backgroundExecutor.execute(this::runWorker);
            }
        }

        void schedule(JobSpec spec) {
            if (!cancelled) {
                handler.postDelayed(this, Math.max(0L, spec.nextRunTime() - System.currentTimeMillis()));
            }
        }

        private void runWorker() {
            JobSpec spec = cancelled ? null : dao.load(name).get(name);
            if (spec == null || !spec.id.equals(id)) {
                return;
            }
            if (!spec.constraints.isMet(context)) {
                handler.postDelayed(this, 60000L);
                return;
            }
            StateMachine wrapper = new StateMachine(spec, dao);
            if ((Boolean) new WorkStateCallable(0, wrapper).call()) {
                schedule(spec);
                return;
            }
            if (!(Boolean) new WorkStateCallable(1, wrapper).call()) {
                return;
            }
            ListenableWorker.Result result;
            try {
                ListenableWorker worker = (ListenableWorker) Class.forName(spec.workerClassName)
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(UUID.fromString(spec.id), spec.attemptCount));
                result = worker.startWork();
            } catch (Throwable e) {
                Log.e("WorkManager", "Work " + spec.workerClassName + " failed", e);
                result = ListenableWorker.Result.failure();
            }
            dao.finishPeriod(id, result instanceof ListenableWorker.Result.Retry, System.currentTimeMillis());
            JobSpec next = dao.load(name).get(name);
            if (next != null && next.id.equals(id)) {
                schedule(next);
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for WorkManager (WorkManagerImpl), kept small: unique periodic work held in memory,
 * timed on the main looper, and run on a background thread once its network constraint is met.
 * The first run is due at once, the next one an interval after each run; a retry backs off from
 * 30 s, doubling, up to the interval. Unique work is kept in shared preferences, as WorkManager
 * keeps it in its database, and is scheduled again when the process starts.
 */
public final class WorkManagerHelper {
    private static WorkManagerHelper instance;

    public final Context context;
    public final WorkConfiguration configuration = new WorkConfiguration();
    public final WorkTaskExecutor taskExecutor = new WorkTaskExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, ScheduledWork> uniqueWork = new HashMap<>();

    private final SharedPreferences store;

    private WorkManagerHelper(Context context) {
        this.context = context;
        this.store = context.getSharedPreferences("androidx.work.unique", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            String[] parts = String.valueOf(entry.getValue()).split("\\|");
            JobSpec spec = new JobSpec(parts[0], parts[1]);
            spec.intervalDuration = Long.parseLong(parts[2]);
            spec.flexDuration = Long.parseLong(parts[3]);
            spec.constraints = new WorkConstraints(NetworkRequestSpec.EMPTY, NetworkKind.valueOf(parts[4]),
                    false, false, false, false, -1L, -1L, java.util.Collections.emptySet());
            ScheduledWork scheduled = new ScheduledWork(spec);
            uniqueWork.put(entry.getKey(), scheduled);
            handler.post(scheduled);
        }
    }

    public static synchronized WorkManagerHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    synchronized void enqueueUnique(String name, DuplicatePolicy policy, PeriodicWork work) {
        ScheduledWork existing = uniqueWork.get(name);
        if (existing != null) {
            if (policy == DuplicatePolicy.KEEP) {
                return;
            }
            cancelUniqueWork(name);
        }
        ScheduledWork scheduled = new ScheduledWork(work.workSpec);
        uniqueWork.put(name, scheduled);
        JobSpec spec = work.workSpec;
        store.edit().putString(name, spec.id + '|' + spec.workerClassName + '|' + spec.intervalDuration + '|'
                + spec.flexDuration + '|' + spec.constraints.networkType).apply();
        handler.post(scheduled);
    }

    public synchronized void cancelUniqueWork(String name) {
        ScheduledWork scheduled = uniqueWork.remove(name);
        store.edit().remove(name).apply();
        if (scheduled != null) {
            scheduled.cancelled = true;
            handler.removeCallbacks(scheduled);
        }
    }

    private final class ScheduledWork implements Runnable {
        final JobSpec spec;
        volatile boolean cancelled;
        int runAttemptCount;

        ScheduledWork(JobSpec spec) {
            this.spec = spec;
        }

        /** Due on the main looper: hands the run to the background pool. */
        @Override
        public void run() {
            if (!cancelled) {
                taskExecutor.backgroundExecutor.execute(this::runWorker);
            }
        }

        private void runWorker() {
            if (cancelled) {
                return;
            }
            if (!spec.constraints.isMet(context)) {
                handler.postDelayed(this, 60000L);
                return;
            }
            ListenableWorker.Result result;
            try {
                ListenableWorker worker = (ListenableWorker) Class.forName(spec.workerClassName)
                        .getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(UUID.fromString(spec.id), runAttemptCount));
                result = worker.startWork();
            } catch (Throwable e) {
                Log.e("WorkManager", "Work " + spec.workerClassName + " failed", e);
                result = ListenableWorker.Result.failure();
            }
            long delay = spec.intervalDuration;
            if (result instanceof ListenableWorker.Result.Retry) {
                delay = Math.min(spec.intervalDuration, 30000L << Math.min(runAttemptCount, 20));
                runAttemptCount++;
            } else {
                runAttemptCount = 0;
            }
            if (!cancelled) {
                handler.postDelayed(this, delay);
            }
        }
    }
}

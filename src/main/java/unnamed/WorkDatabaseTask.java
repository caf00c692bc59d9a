package unnamed;

import androidx.work.impl.WorkDatabase;

/** Written from its caller (ActionRunnable case 0): a piece of work run against the work database. */
public interface WorkDatabaseTask {
    Object runWork(WorkDatabase database);
}

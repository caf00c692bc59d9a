package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Written from its caller (DaoFactory): WorkManager's WorkProgressDao, the progress a running work reports, on the work database it is built for. */
public final class WorkProgressDaoImpl {
    public final WorkDatabase_Impl database;

    public WorkProgressDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
    }
}

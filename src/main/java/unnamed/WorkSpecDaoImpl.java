package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Written from its caller (DaoFactory): WorkManager's WorkSpecDao, the work specs (state, run attempts, periods), on the work database it is built for. */
public final class WorkSpecDaoImpl {
    public final WorkDatabase_Impl database;

    public WorkSpecDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
    }
}

package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Written from its caller (DaoFactory): WorkManager's WorkNameDao, the unique names of works, on the work database it is built for. */
public final class WorkNameDaoImpl {
    public final WorkDatabase_Impl database;

    public WorkNameDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
    }
}

package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Written from its caller (DaoFactory): WorkManager's DependencyDao, which work waits on which, on the work database it is built for. */
public final class DependencyDaoImpl {
    public final WorkDatabase_Impl database;

    public DependencyDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
    }
}

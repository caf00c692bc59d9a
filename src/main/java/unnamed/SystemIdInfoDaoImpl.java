package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Written from its caller (DaoFactory): WorkManager's SystemIdInfoDao, the job-scheduler ids given to works, on the work database it is built for. */
public final class SystemIdInfoDaoImpl {
    public final WorkDatabase_Impl database;

    public SystemIdInfoDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
    }
}

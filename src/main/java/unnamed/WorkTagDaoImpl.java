package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Written from its caller (DaoFactory): WorkManager's WorkTagDao, the tags of each work, on the work database it is built for. */
public final class WorkTagDaoImpl {
    public final WorkDatabase_Impl database;

    public WorkTagDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
    }
}

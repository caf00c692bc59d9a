package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/** Written from its caller (DaoFactory): WorkManager's PreferenceDao, WorkManager's own key-value settings, on the work database it is built for. */
public final class PreferenceDaoImpl {
    public final WorkDatabase_Impl database;

    public PreferenceDaoImpl(WorkDatabase_Impl database) {
        this.database = database;
    }
}

/*
 * Builds one data-access object over the work database each time it is invoked, chosen by variant:
 * 0 work specs, 1 dependencies, 2 tags, 3 system ids, 4 names, 5 progress, and any other value
 * preferences. Every call constructs a new instance over the same database.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements Function0 {
    public final int variant;
    public final WorkDatabase_Impl database;

    public DaoFactory(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.variant = i;
        this.database = workDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new WorkSpecDaoImpl(this.database);
            case 1:
                return new DependencyDaoImpl(this.database);
            case 2:
                return new WorkTagDaoImpl(this.database);
            case 3:
                return new SystemIdInfoDaoImpl(this.database);
            case 4:
                return new WorkNameDaoImpl(this.database);
            case 5:
                return new WorkProgressDaoImpl(this.database);
            default:
                return new PreferenceDaoImpl(this.database);
        }
    }
}

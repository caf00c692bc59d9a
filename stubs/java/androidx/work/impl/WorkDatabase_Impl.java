/*
 * Stand-in for the Room-generated implementation of WorkManager's database (Jetpack is not on
 * Maven Central): the app's work records live in unnamed.WorkRecordDao; a work's record is
 * found there by its id. unnamed.DaoFactory builds the database's DAOs on it.
 */
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {
    public final unnamed.WorkRecordDao records;

    public WorkDatabase_Impl(unnamed.WorkRecordDao records) {
        this.records = records;
    }

    @Override
    public unnamed.JobSpec getWorkSpec(String id) {
        for (unnamed.JobSpec spec : records.load(null).values()) {
            if (spec.id.equals(id)) {
                return spec;
            }
        }
        return null;
    }
}

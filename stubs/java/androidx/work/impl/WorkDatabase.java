/*
 * Stand-in for WorkManager's Room database type (androidx.work.impl.WorkDatabase; Jetpack is not on
 * Maven Central). The app's WorkManager stand-in (unnamed.WorkManagerHelper) keeps its work records
 * in unnamed.WorkRecordDao; this type names the database its decompiled callers hand around
 * (ReaderWrapper kind 5, ActionRunnable, SchedulerFactoryReference, WorkerHelper); StateMachineTask kind 26
 * reads a work's record by id (Room's WorkSpecDao query, left to the database that implements it).
 */
package androidx.work.impl;

public abstract class WorkDatabase {
    public abstract unnamed.JobSpec getWorkSpec(String id);
}

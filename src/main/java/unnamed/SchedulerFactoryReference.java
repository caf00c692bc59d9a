/*
 * Function reference of arity six to createSchedulers, building WorkManager's default schedulers.
 * invoke casts its six arguments to context, configuration, executor, database, trackers and
 * processor. It creates a SystemJobBackend, enables SystemJobService, and builds an
 * InProcessScheduler that starts work through a WorkStarter. It returns both schedulers in a list.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SchedulerFactoryReference extends IdCodecBase implements rh2 {
    /**
     * Shared instance; the name and JVM signature strings describe the target for reflection, and
     * 6 is the arity.
     */
    public static final SchedulerFactoryReference CREATE_SCHEDULERS = new SchedulerFactoryReference(6, ModifierKt.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    public SchedulerFactoryReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Context context = (Context) obj;
        WorkConfig config = (WorkConfig) obj2;
        BackgroundExecutor executor = (BackgroundExecutor) obj3;
        WorkDatabase workDatabase = (WorkDatabase) obj4;
        ConstraintTrackers trackers = (ConstraintTrackers) obj5;
        WorkProcessor processor = (WorkProcessor) obj6;
        // Null checks on five inputs; each cast above throws ClassCastException if a caller passes
        // the wrong type.
        context.getClass();
        config.getClass();
        executor.getClass();
        workDatabase.getClass();
        trackers.getClass();
        SystemJobBackend systemJobBackend = new SystemJobBackend(context, workDatabase, config);
        // Turns on the SystemJobService component through ComponentToggler, as the debug line
        // records, right after the job backend is built.
        ComponentToggler.setEnabled(context, SystemJobService.class, true);
        WorkLog.get().debug(SchedulerTags.TAG, "Created SystemJobScheduler and enabled SystemJobService");
        // The processor and executor are shared by the WorkStarter and the in-process scheduler,
        // so both start work on the same executor.
        InProcessScheduler inProcessScheduler = new InProcessScheduler(context, config, trackers, processor, new WorkStarter(processor, executor), executor);
        // The list order is fixed: the system-job backend first, then the in-process scheduler.
        return ListFactory.of(new WorkScheduler[]{systemJobBackend, inProcessScheduler});
    }
}

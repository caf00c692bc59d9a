/*
 * Callable whose caseId picks one of three tasks on receiver. It can decide from a StateMachine's
 * work spec whether to skip running, move stored work from ENQUEUED to RUNNING, or return an
 * AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class WorkStateCallable implements Callable {

    public final int caseId;
    public final Object receiver;

    public WorkStateCallable(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object call() {
        WorkStatus state = WorkStatus.ENQUEUED;
        switch (this.caseId) {
            case 0: {
                StateMachine stateMachine = (StateMachine) receiver;
                Boolean c;
                JobSpec workSpec = stateMachine.workSpec;
                WorkStatus workState = workSpec.state;
                // Holds the worker class name, which is what both log lines print.
                String workSpecId = workSpec.workerClassName;
                // TRUE means there is nothing more to do: either the work is not ENQUEUED, or it
                // is periodic or a retry with attemptCount above 0 whose nextRunTime is still
                // ahead. FALSE lets it proceed.
                if (workState != state) {
                    oc4.g().debug(FutureAwaiter.TAG, workSpecId + " is not in ENQUEUED state. Nothing more to do");
                    c = Boolean.TRUE;
                } else {
                    if (workSpec.isPeriodic() || workSpec.state == state && workSpec.attemptCount > 0) {
                        if (System.currentTimeMillis() < workSpec.nextRunTime()) {
                            oc4.g().debug(FutureAwaiter.TAG, "Delaying execution for " + workSpecId + " because it is being executed before schedule.");
                            return Boolean.TRUE;
                        }
                    }
                    c = Boolean.FALSE;
                }
                return c;
            }
            case 1: {
                StateMachine stateMachine = (StateMachine) receiver;
                WorkRecordDao store = stateMachine.workSpecDao;
                String id = stateMachine.workSpecId;
                WorkStatus dbState = store.getState(id);
                boolean c = dbState == state;
                // The stored state changes only when it reads ENQUEUED, so the result tells the
                // caller whether this call moved the work to RUNNING.
                if (c) {
                    WorkStatus state2 = WorkStatus.RUNNING;
                    store.setState(state2, id);
                    ((Number) hw5.T(store.database, false, true, new DaoCall(id, 21))).intValue();
                    // -256 is written as the stop reason after the DaoCall runs on the database,
                    // and the DaoCall's numeric result is discarded.
                    store.setStopReason(id, -256);
                }
                return Boolean.valueOf(c);
            }
            default:
                // The default case returns receiver cast to AssetFileDescriptor, and the cast
                // fails for any other type.
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) this.receiver;
                return assetFileDescriptor;
        }
    }
}

/*
 * Runs a sync action once per invocation unless the step is disabled or the running state already
 * reads true. Each invoke builds a fresh instance through create that shares the same action,
 * state and atomic objects, so the running flag and last run time carry across invocations. invoke
 * does not return the result of invokeSuspend.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class ScheduleSyncContinuation extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final boolean disabled;

    public final Supplier action;

    public final MutableState2 runningState;

    public final AtomicBoolean runningFlag;

    public final AtomicLong lastRunTime;

    public ScheduleSyncContinuation(boolean disabled, Supplier supplier, MutableState2 mutableState2, AtomicBoolean atomicBoolean, AtomicLong atomicLong, Continuation continuation) {
        super(2, continuation);
        this.disabled = disabled;
        this.action = supplier;
        this.runningState = mutableState2;
        this.runningFlag = atomicBoolean;
        this.lastRunTime = atomicLong;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ScheduleSyncContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitObject.INSTANCE);
        return UnitObject.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ScheduleSyncContinuation(this.disabled, this.action, this.runningState, this.runningFlag, this.lastRunTime, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        if (!this.disabled && !((Boolean) this.runningState.getValue()).booleanValue()) {
            // The action runs after startSyncIfIdle no matter what that call does, since any value
            // it returns is ignored.
            ClearCacheActions.startSyncIfIdle(this.runningFlag, this.lastRunTime, this.runningState);
            this.action.invoke();
        }
        return UnitObject.INSTANCE;
    }
}

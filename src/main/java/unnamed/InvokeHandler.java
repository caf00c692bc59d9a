package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Written from its caller (StateMachineTask kind 13): a job's completion handler; kind 5 runs the given callback (a sheet's onHidden) however the job ended. */
public final class InvokeHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public InvokeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind != 5) throw new IllegalArgumentException("InvokeHandler kind " + kind);
        ((Function0<?>) target).invoke();
        return Unit.INSTANCE;
    }
}

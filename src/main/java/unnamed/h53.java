package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (CancelOnErrorCallback): kotlinx's JobNode under its short name, a
 * handler for Job.invokeOnCompletion. r is onCancelling, s the handler body that invoke runs.
 */
public abstract class h53 implements Function1<Throwable, Unit> {
    public abstract boolean r();

    public abstract void s(Throwable cause);

    @Override
    public final Unit invoke(Throwable cause) {
        s(cause);
        return Unit.INSTANCE;
    }
}

/*
 * Cancellation callback whose kind decides what target is and how it reacts: kind 0 cancels a
 * ScheduledFuture, kind 1 passes the cause to a SuspendStep, and any other kind disposes a
 * DisposableHandle. toString labels each variant; the user-supplied one shows the lambda's simple
 * class name and this handler's hex address.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;

public final class CancelHandler implements CancelCallback {
    public final int kind;
    public final Object target;

    public CancelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(Throwable cause) {
        switch (kind) {
            case 0:
                ((ScheduledFuture<?>) target).cancel(false);
                break;
            case 1:
                ((SuspendStep) target).invoke(cause);
                break;
            default:
                ((DisposableHandle) target).dispose();
                break;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture<?>) target) + "]";
            case 1:
                SuspendStep lambda = (SuspendStep) target;
                return "CancelHandler.UserSupplied[" +
                        lambda.getClass().getSimpleName() + "@" +
                        DebugStringsKt.getHexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) target) + "]";
        }
    }
}

/*
 * One invoke, under the recomposer's state lock, picks a close cause, stores it and sets the phase
 * to ShutDown, so lock holders see both change together.
 */
package unnamed;

/** Written from its caller (LambdaDispatcher case 25): kind 29 is the recomposer's effect job completion: it records the cause and shuts down. */
public final class Visitor implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Recomposer recomposer;
    public final Throwable cause;

    public Visitor(int kind, Recomposer recomposer, Throwable cause) {
        this.kind = kind;
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public kotlin.Unit invoke(Throwable runnerCause) {
        synchronized (recomposer.stateLock) {
            Throwable close = cause;
            if (close == null) {
                close = runnerCause;
            } else if (runnerCause != null && !(runnerCause instanceof java.util.concurrent.CancellationException) && runnerCause != close) {
                close.addSuppressed(runnerCause);
            }
            recomposer.closeCause = close;
            recomposer.state.set(RecomposerPhase.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}

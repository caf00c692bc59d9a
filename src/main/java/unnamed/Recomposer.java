package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Written from its callers (LambdaDispatcher case 25, Visitor 29; Compose's Recomposer shutdown): the effect job, its runner, the phase and why it closed. */
public final class Recomposer {
    public final Object stateLock = new Object();
    public kotlinx.coroutines.Job job;
    public Object runner;
    public Throwable closeCause;
    public final AtomicReference<RecomposerPhase> state = new AtomicReference<>();
}

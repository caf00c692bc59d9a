package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Written from its caller (ReadingStateMachine label 3): where observers of reading records are registered: its
 * dispatcher, and the subscription made last.
 */
public final class Registry {
    public final Dispatcher dispatcher = new Dispatcher();
    public final AtomicReference<Subscription> current = new AtomicReference<>();
}

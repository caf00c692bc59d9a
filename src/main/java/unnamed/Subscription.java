package unnamed;

/**
 * Written from its callers (ReadingStateMachine kind 3, EventSink.create): what registering an
 * observer with a registry's dispatcher hands back, the registry and the dispatcher it was made
 * with, so a holder can reach both later.
 */
public final class Subscription {
    public final Object registry;
    public final Object dispatcher;

    public Subscription(Object registry, Object dispatcher) {
        this.registry = registry;
        this.dispatcher = dispatcher;
    }
}

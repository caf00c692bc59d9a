package unnamed;

/** Stand-in for androidx NavigationEventDispatcherOwner: a() is its back dispatcher. */
public interface ContextOwner {
    j25 a();
}

package unnamed;

/**
 * Written from its caller, LambdaDispatcher3 kind 24 (an observer of applied snapshot changes):
 * the states one reader has read (observed), the continuations waiting for one of them to change
 * (waiters), and whether an applied change touched an observed state (changed). Every access
 * holds lock.
 */
public final class ReaderSync {
    public final Object lock = new Object();
    public final OpenHashSet observed = new OpenHashSet();
    public final OpenHashSet waiters = new OpenHashSet();
    public boolean changed;
}

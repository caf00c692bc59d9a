package unnamed;

/** Written from its caller (SafeAtomicHelper): androidx.concurrent's AbstractResolvableFuture as its atomic helper sees it, a future's value, listeners and waiting threads. */
public class FutureState {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}

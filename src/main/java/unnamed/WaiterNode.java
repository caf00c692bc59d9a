package unnamed;

/** Written from its caller (SafeAtomicHelper): a thread waiting on a future, in a linked stack. */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        this.thread = Thread.currentThread();
    }
}

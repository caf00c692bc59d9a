package unnamed;

import java.util.concurrent.Executor;

/** Written from its caller (SafeAtomicHelper): a future's listener, run on its executor, in a linked stack. */
public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}

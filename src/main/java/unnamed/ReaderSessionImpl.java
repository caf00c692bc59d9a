package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Written from its caller (TaskDispatcher kind 24): a reader session whose revision counts its restarts. */
public final class ReaderSessionImpl {
    public final AtomicInteger revision = new AtomicInteger();
}

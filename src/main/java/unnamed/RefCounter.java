package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Written from its caller (DispatchProducer's last kind): the number of parts of a PendingWork still running. */
public final class RefCounter extends AtomicInteger {
}

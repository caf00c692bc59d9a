package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Written from its caller (DispatchTask2's last kind): the number of parts of a PendingWork still running. */
public final class RefCounter extends AtomicInteger {
}

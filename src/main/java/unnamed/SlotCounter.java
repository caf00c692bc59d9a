package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Written from its caller (TaskDispatcher kind 4): a count whose bits 27-30 name the group it counts for. */
public final class SlotCounter extends AtomicInteger {
}

package unnamed;

/** Written from its callers (CreateSegmentReference): kotlinx SemaphoreKt's segment size (a), property kotlinx.coroutines.semaphore.segmentSize, 16 by default. */
public final class SemaphoreKt {
    public static final int a = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    private SemaphoreKt() {
    }
}

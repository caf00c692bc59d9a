package unnamed;

/**
 * Written from its callers: marks that the app runs under Robolectric (RobolectricDetector). It is the
 * lazy layouts' prefetch scheduler there too (Compose's RobolectricImpl): with no idle frame time to
 * measure, nothing is prefetched, so requests are dropped.
 */
public final class RobolectricEnvironment implements PrefetchScheduler {
    @Override
    public void schedulePrefetch(Runnable request) {
    }
}

package unnamed;

/**
 * Written from its caller (ComposeLambda's lazy layout, kind 0; Compose's PrefetchScheduler): runs a
 * lazy list's prefetch work (composing and measuring items ahead of time) when the UI has time.
 */
public interface PrefetchScheduler {
    void schedulePrefetch(Runnable request);
}

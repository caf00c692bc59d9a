package unnamed;

/**
 * Written from its caller (ComposeLambda's lazy layout, kind 0; Compose's LazyLayoutPrefetchState): a
 * lazy layout's prefetch state: the scheduler it runs prefetches on (null: the view's own) and the
 * handle provider the layout installs while it is composed.
 */
public final class RobolectricSource {
    public PrefetchScheduler prefetchScheduler;
    public Object prefetchHandleProvider;
}

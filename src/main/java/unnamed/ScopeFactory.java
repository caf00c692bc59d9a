package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 6, a lazy layout's prefetch effect): Compose's
 * PrefetchHandleProvider: what a prefetch request needs, the layout's item content factory, its subcompose state and
 * the scheduler the requests run on.
 */
public final class ScopeFactory {
    public final SubcomposeLayoutHolder2 itemContentFactory;
    public final SubcomposeLayoutHolder subcomposeLayoutState;
    public final PrefetchScheduler scheduler;

    public ScopeFactory(SubcomposeLayoutHolder2 itemContentFactory, SubcomposeLayoutHolder subcomposeLayoutState,
            PrefetchScheduler scheduler) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.scheduler = scheduler;
    }
}

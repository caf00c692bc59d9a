package unnamed;

import android.view.View;

/**
 * Written from its caller (ComposeLambda's lazy layout, kind 0; Compose's AndroidPrefetchScheduler):
 * the prefetch work of the lazy layouts in one view, run on that view's thread after the frame that
 * asked for it. The caller keeps one per view (in the view's compose_prefetch_scheduler tag).
 */
public final class PrefetchSchedulerImpl implements PrefetchScheduler {
    private final View view;

    public PrefetchSchedulerImpl(View view) {
        this.view = view;
    }

    @Override
    public void schedulePrefetch(Runnable request) {
        view.post(request);
    }
}

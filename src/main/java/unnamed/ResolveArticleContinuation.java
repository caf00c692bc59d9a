/*
 * Resumes ArticleRepository.resolveArticle: r stores the resumed result, sets the sign bit of
 * flags, and calls resolveArticle with zero and null arguments and this object, which carries the
 * saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link ArticleRepository#resolveArticle}; keeps its values
 * across suspension points.
 */
public final class ResolveArticleContinuation extends l31 {
    public int index;
    public Object result;
    public int flags;
    public String key, name;
    public ItemFinder session;
    public final ArticleRepository coordinator;

    public ResolveArticleContinuation(ArticleRepository searchCoordinator, Continuation continuation) {
        super(continuation);
        coordinator = searchCoordinator;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return coordinator.resolveArticle(0, null, null, this);
    }
}

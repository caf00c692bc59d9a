package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 27): the LaunchedEffect keyed on the observed
 * article. Once it runs, the article's row has been looked at (loaded), so the prepare effect may go on, with the
 * article or without one.
 */
public final class ArticleLoadEffect extends SuspendLambda implements nh2 {
    public final MutableState2 articleState;
    public final MutableState2 loadedState;
    public final int kind;

    public ArticleLoadEffect(MutableState2 articleState, MutableState2 loadedState, Continuation completion, int kind) {
        super(2, completion);
        this.articleState = articleState;
        this.loadedState = loadedState;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ArticleLoadEffect(articleState, loadedState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ArticleLoadEffect) create((Continuation) completion, scope)).invokeSuspend(UnitValue.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        loadedState.setValue(Boolean.TRUE);
        return UnitValue.a;
    }
}

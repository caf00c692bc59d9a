package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The deep-read screen's load effect (ComposeUiHelpers.SavedScreen), launched again whenever the
 * deep read's id or the account changes: the view model loads that deep read.
 */
public final class LoadEffect extends SuspendBlock implements Lambda2 {
    private final PageLoadViewModel viewModel;
    private final int id;
    private final int kind;

    public LoadEffect(PageLoadViewModel viewModel, int id, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadEffect) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LoadEffect(viewModel, id, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.loadPage(id);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs a one-shot suspend block for the article list view model, a small state machine. invoke
 * copies the block through create and runs invokeSuspend, whose label records whether syncAll has
 * already been called. A suspended sync returns COROUTINE_SUSPENDED upward, and a later resumption
 * finishes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Written from its caller (ComposeUiHelpers.LivingReferenceScreen, kind 5): the library screen's effect, launched
 * again for a new view model: the account library sync runs once (SyncRepository.syncAll; nothing without one).
 */
public final class RefreshEffect extends SuspendBlock implements Lambda2 {
    private final ArticleListViewModel viewModel;
    private final int kind;
    private int label;

    public RefreshEffect(ArticleListViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A fresh copy from create starts at label 0, so each launch syncs once; create ignores
        // the scope.
        return ((RefreshEffect) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RefreshEffect(viewModel, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // On resumption, a failed sync result is rethrown here rather than completing normally.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            SyncRepository sync = viewModel.repository.syncRepository;
            if (sync != null) {
                // Set before the call, so resuming at label 1 skips the sync and returns Unit.
                label = 1;
                Object done = sync.syncAll(this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Written from its caller (ComposeUiHelpers.LivingReferenceScreen, kind 21), launched again for each new query
 * of the library screen's state: the state's message, if any, is shown in the screen's snackbar host, then cleared in the view model
 * (the message input of its state, selectedId).
 */
public final class QueryEffect extends SuspendBlock implements Lambda2 {
    private final MutableStateHolder uiState;
    private final ThemeColors snackbarHost;
    private final ArticleListViewModel viewModel;
    private final int kind;
    private int label;

    public QueryEffect(MutableStateHolder uiState, ThemeColors snackbarHost, ArticleListViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.uiState = uiState;
        this.snackbarHost = snackbarHost;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((QueryEffect) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new QueryEffect(uiState, snackbarHost, viewModel, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            Object message = ((ArticleUiState) uiState.getValue()).message;
            if (message == null) {
                return kotlin.Unit.INSTANCE;
            }
            label = 1;
            Object shown = snackbarHost.showMessage(String.valueOf(message), this);
            if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return shown;
            }
        }
        viewModel.selectedId.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}

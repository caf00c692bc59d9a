package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its caller (TaskDispatcher kind 2, a home notice's click): the notice state of the
 * article the provider names, whether expiry is checked against the clock, and its dismissal.
 */
public final class ArticleOpenState {
    public final MutableStateFlow stateFlow;
    public final IntState idProvider;
    public final boolean checkExpiry;
    public final Supplier timestampSupplier;

    public ArticleOpenState(ArticleState initial, IntState idProvider, boolean checkExpiry, Supplier timestampSupplier) {
        this.stateFlow = StateFlowKt.MutableStateFlow(initial);
        this.idProvider = idProvider;
        this.checkExpiry = checkExpiry;
        this.timestampSupplier = timestampSupplier;
    }

    /** The notice is gone: the state keeps the article id without a notice. */
    public void dismiss() {
        stateFlow.setValue(new ArticleState(idProvider.getIntValue(), null));
    }
}

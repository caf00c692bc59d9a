package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The handler of ReaderUtils2.showBackHandler (compose PredictiveBackHandler): while enabled it takes
 * a back and runs onBack in its scope with the back's progress events, which for a plain back are
 * none (the flow completes at once).
 */
public final class BackCallbackHandler extends j25.Handler {
    public final CoroutineScope scope;
    public final BackHandlerInfo info;
    public nh2 onBack;
    private boolean enabled = true;

    public BackCallbackHandler(CoroutineScope scope, BackHandlerInfo info) {
        this.scope = scope;
        this.info = info;
    }

    public void setBackEnabled(boolean enabled) {
        this.enabled = enabled;
        refresh();
    }

    @Override
    public boolean isBackEnabled() {
        return enabled;
    }

    @Override
    public void onBack() {
        nh2 block = onBack;
        if (block == null) return;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launched, continuation) -> block.invoke(FlowKt.emptyFlow(), continuation));
    }
}

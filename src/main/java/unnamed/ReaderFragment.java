package unnamed;

import android.view.View;

import org.readium.r2.navigator.R2WebView;

/** Stand-in for Readium's R2EpubPageFragment as ReaderWrapper reads it: one pager page, its web view and the view holding it. */
public class ReaderFragment implements SessionOwner {
    public R2WebView webView;
    public View containerView;
    /** The fragment's arguments (its "link" among them). */
    public android.os.Bundle arguments;
    /** Becomes true once the page has finished loading (isLoaded); pendingActions wait for it (ReaderWebViewClient2). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> pageFinished = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
    public final java.util.ArrayList pendingActions = new java.util.ArrayList();

    private final LifecycleHolder lifecycle = new LifecycleHolder(this);
    /** The preview searches the page is asked for (ReaderPreviewJob kind 0 shows each). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<PreviewQuery> previewBridgeSignals =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** The page's effects as (name, payload), passed on as preview events while resumed (ReaderPreviewJob). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Pair<String, java.util.Map<String, Object>>> effectSignals =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** The preview events the page sends (name, payload). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Pair<String, java.util.Map<String, Object>>> previewEvents =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** What the page's preview search shows: a PreviewSearch, PreviewSearchError, or null before any. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> previewSearch = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    @Override
    public LifecycleHolder getLifecycle() {
        return lifecycle;
    }

    public android.os.Bundle requireArgs() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }
}

package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its caller (EditorActionHandler case 18): holds the download state of the request it shows; a new
 * request resets the state and onRequestChanged() then loads for it.
 */
public abstract class DownloadStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new DownloadRequestState(null, 254));

    public abstract void onRequestChanged();
}

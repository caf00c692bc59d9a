package unnamed;

import kotlinx.coroutines.CoroutineScope;

import net.lorlavan.knee.data.livingreference.BookSummary;

/**
 * Written from its caller (ReaderUtils2.showDownloadButton, kind 19): the download button's click as the function
 * the button takes. The click itself is StateMachineTask's case 19 (cancel a running download, remove a kept one,
 * else start one).
 */
public final class DownloadActionHandler implements ah2 {
    public final Store downloads;
    public final BookSummary summary;
    public final CoroutineScope scope;
    public final FlowSource2 state;
    public final int kind;

    public DownloadActionHandler(Store downloads, BookSummary summary, CoroutineScope scope, FlowSource2 state, int kind) {
        this.downloads = downloads;
        this.summary = summary;
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new StateMachineTask(downloads, summary, scope, state, kind).invoke();
    }
}

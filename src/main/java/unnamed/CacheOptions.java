package unnamed;

import android.webkit.WebView;

/**
 * Written from its callers (ReaderWebViewClient, RestoreReturnSpotAction, ReadingPointCallback):
 * the state of the reader page of one chapter: its WebView, whether the page finished its first
 * load, and whether results from the page are still wanted. It is the page's ReaderController too
 * (ChapterScaffold hands the same object to ChapterTopBar and ChapterPageContent).
 */
public final class CacheOptions extends ReaderController {
    public WebView webView;
    public boolean loaded;
    public boolean active;
    /** Whether the page answered its first restore (its script takes calls: AndroidView's update, ReadingStateMachine case 12). */
    public boolean ready;

    /** Runs a step with this page state (StateMachineTask kind 4: opening the other edition once the menu is closed). */
    public void apply(kotlin.jvm.functions.Function1 step) {
        step.invoke(this);
    }
}

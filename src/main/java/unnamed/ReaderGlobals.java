package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its callers (ReaderCoroutine kind 6, ReaderUtils2.showArticleScreen): the process-wide note
 * navigation. The navigation host installs its handlers here (kind 6: the two step factories, the context and
 * options steps, and the scope handler that opens a note's article or PDF); b holds the note a reader was asked to
 * open, which the article PDF screen observes (h is the one instance under the name it reads).
 */
public final class ReaderGlobals {
    public static final ReaderGlobals shared = new ReaderGlobals();
    public static final ReaderGlobals h = shared;
    public static final ReaderGlobals Companion = shared;

    public final MutableStateFlow<ReadOnlyHolder> b = StateFlowKt.MutableStateFlow(new ReadOnlyHolder(null));

    public SuspendStep firstFactory;
    public SuspendStep secondFactory;
    public Object contextHandler;
    public Object optionsHandler;
    public nh2 scopeHandler;

    private ReaderGlobals() {
    }

    /** Asks the readers to open a note (MultiFunction 18): the note is published on b. */
    public void handle(ReadingNote note) {
        b.setValue(new ReadOnlyHolder(note));
    }
}

package unnamed;

import android.content.Context;
import android.webkit.WebView;
import java.util.List;

/**
 * Written from its caller (ReaderWebContent variant 0, the TXT reader's view factory): the web view that shows a
 * prepared text publication; it keeps the publication, the section it was made for and the reader's states and
 * callbacks that go with the page (the bookmarks' text, the notes, the scroll position).
 */
public final class ReaderWebView extends WebView {
    public final PreparedTxtPublication publication;
    public final SectionEntry section;
    public final MutableState2 bookmarks;
    public final List notes;
    public final Composable content;
    public final MutableState2 state;
    public final SuspendStep onEvent;
    public final ReaderScrollHandle scroll;

    public ReaderWebView(Context context, PreparedTxtPublication publication, SectionEntry section, MutableState2 bookmarks,
                         List notes, Composable content, MutableState2 state, SuspendStep onEvent, ReaderScrollHandle scroll) {
        super(context);
        this.publication = publication;
        this.section = section;
        this.bookmarks = bookmarks;
        this.notes = notes;
        this.content = content;
        this.state = state;
        this.onEvent = onEvent;
        this.scroll = scroll;
    }
}

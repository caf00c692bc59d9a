package unnamed;

import java.io.File;
import java.util.List;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen): what the article PDF reader shows. The document's key
 * in storage, its title, the article's cache directory and PDF, the prepared document path, the colours, the page
 * and scroll offset to start at, the header title, the reader settings, the PDF notes, the bookmarks and the note
 * to open first.
 */
public final class ArticleDetailsState {
    public final String storageKey;
    public final String documentTitle;
    public final File cacheDir;
    public final File pdfFile;
    public final String documentPath;
    public final PageRenderer colors;
    public final int initialPage;
    public final OffsetInfo scrollOffset;
    public final String title;
    public final EpubPreferences settings;
    public final List notes;
    public final List bookmarks;
    public final ReadingNote initialNote;

    public ArticleDetailsState(String storageKey, String documentTitle, File cacheDir, File pdfFile, String documentPath,
            PageRenderer colors, int initialPage, OffsetInfo scrollOffset, String title, EpubPreferences settings, List notes,
            List bookmarks, ReadingNote initialNote) {
        this.storageKey = storageKey;
        this.documentTitle = documentTitle;
        this.cacheDir = cacheDir;
        this.pdfFile = pdfFile;
        this.documentPath = documentPath;
        this.colors = colors;
        this.initialPage = initialPage;
        this.scrollOffset = scrollOffset;
        this.title = title;
        this.settings = settings;
        this.notes = notes;
        this.bookmarks = bookmarks;
        this.initialNote = initialNote;
    }
}

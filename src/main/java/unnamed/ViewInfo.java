package unnamed;

import java.io.File;
import java.util.List;

/**
 * Written from its caller (AppHelpers.LocalMediaContent): what the local reader screen shows, the
 * document (its key "local:<id>", title, file, converted file and SHA-256), how pages are drawn,
 * the citation colour, the EPUB settings and themes, and the note to open at.
 */
public final class ViewInfo {
    public final String key;
    public final String title;
    public final File file;
    public final File nativeFile;
    public final String sha256;
    public final PageRenderer pageRenderer;
    public final int citationTextColor;
    public final Object initialLocation;
    public final String displayTitle;
    public final EpubPreferences epubPreferences;
    public final List bundledThemes;
    public final List customThemes;
    public final ReadingNote note;

    public ViewInfo(String key, String title, File file, File nativeFile, String sha256, PageRenderer pageRenderer,
                    int citationTextColor, Object initialLocation, String displayTitle, EpubPreferences epubPreferences,
                    List bundledThemes, List customThemes, ReadingNote note) {
        this.key = key;
        this.title = title;
        this.file = file;
        this.nativeFile = nativeFile;
        this.sha256 = sha256;
        this.pageRenderer = pageRenderer;
        this.citationTextColor = citationTextColor;
        this.initialLocation = initialLocation;
        this.displayTitle = displayTitle;
        this.epubPreferences = epubPreferences;
        this.bundledThemes = bundledThemes;
        this.customThemes = customThemes;
        this.note = note;
    }
}
